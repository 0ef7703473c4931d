/*
 * Holds the name, duration and done-state icon views of one exercise row, along with its adapter.
 */
package com.lannoza.challenge.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class RestDayHolder {

    TextView nameView, timeView;
    ImageView doneIcon;
    final RestDayAdapter adapter;

    public RestDayHolder(RestDayAdapter a) {

        adapter = a;
    }
}
