package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

import com.lannoza.challenge.util.WorkoutUtils;

/**
 * Stores the tapped workout type and shows InstructionModeFragment in R.id.frame.
 */
class InstructionItemClickListener implements AdapterView.OnItemClickListener {

    final InstructionFragment outer;

    InstructionItemClickListener(InstructionFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Types are 1-based: row 0 becomes type 1.
        WorkoutUtils.selectedWorkoutType = position + 1;
        FragmentTransaction ft;
        ft = ((AppCompatActivity) outer.getActivity()).getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame, new InstructionModeFragment());
        // Lets back navigation return to the type list.
        ft.addToBackStack(null);
        ft.commit();
    }

}
