/*
 * Holds the title and icon views of one instruction row, together with the adapter that created
 * it.
 */
package com.lannoza.challenge.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Class contains instruction views
 */
public class InstructionHolder {

    TextView nameView;
    ImageView iconView;
    final InstructionAdapter adapter;

    public InstructionHolder(InstructionAdapter a) {
        adapter = a;
    }
}
