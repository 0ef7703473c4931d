package com.lannoza.challenge.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one exercise row
 */
public class ActionModeHolder {

    TextView nameView;
    ImageView iconView;
    final ActionModeAdapter adapter;

    /**
     * Created only on inflation. Recycled rows get it back through the view tag.
     */
    public ActionModeHolder(ActionModeAdapter a) {
        adapter = a;
    }
}
