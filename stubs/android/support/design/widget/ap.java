package android.support.design.widget;

import android.view.MenuItem;

/**
 * Stand-in for the design library's navigation listener: called when a menu item is tapped.
 */
public interface ap {
    boolean a(MenuItem item);
}
