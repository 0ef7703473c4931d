package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for the design library's navigation view: the menu that the layout names in its
 * "menu" attribute, shown as a list of rows; a tap on a row is handed to the listener.
 */
public class NavigationView extends LinearLayout implements View.OnClickListener {

    /** Called when a menu item is tapped. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private static final int CHECKED_COLOR = 0xFFD0E4F5;

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        PopupMenu popupMenu = new PopupMenu(context, this);
        menu = popupMenu.getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                popupMenu.inflate(attrs.getAttributeResourceValue(i, 0));
            }
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            TextView row = new TextView(context);
            row.setId(menu.getItem(i).getItemId());
            row.setText(menu.getItem(i).getTitle());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(this);
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        menu.findItem(id).setChecked(true);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(getChildAt(i).getId() == id ? CHECKED_COLOR : 0);
        }
    }

    @Override
    public void onClick(View row) {
        MenuItem item = menu.findItem(row.getId());
        // A listener that returns true has the tapped item shown as selected.
        if (listener != null && listener.onNavigationItemSelected(item) && item.isCheckable()) {
            setCheckedItem(item.getItemId());
        }
    }
}
