/*
 * Holds the time text, on/off switch and delete icon of one reminder row, along with the adapter
 * that created it.
 */
package com.lannoza.challenge.adapter;

import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

public class RemindTimeHolder {

    TextView timeView;
    Switch switchView;
    ImageView deleteIcon;
    final RemindTimeAdapter adapter;

    public RemindTimeHolder(RemindTimeAdapter a) {

        adapter = a;
    }
}
