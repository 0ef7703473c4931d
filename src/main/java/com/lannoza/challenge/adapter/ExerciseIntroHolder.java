/*
 * Holds the name and duration texts of one exercise row, along with its adapter.
 */
package com.lannoza.challenge.adapter;

import android.widget.TextView;

public class ExerciseIntroHolder {

    TextView nameView;
    TextView timeView;
    final ExerciseIntroAdapter adapter;

    public ExerciseIntroHolder(ExerciseIntroAdapter a) {

        adapter = a;
    }
}
