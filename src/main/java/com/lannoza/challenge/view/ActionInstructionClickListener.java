package com.lannoza.challenge.view;

import android.view.View;

import com.lannoza.challenge.util.WorkoutUtils;

/**
 * Opens the video for the text captured at construction.
 */
class ActionInstructionClickListener implements View.OnClickListener {

    final ActionInstructionView view;
    final String text;

    ActionInstructionClickListener(ActionInstructionView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The text is passed through unchanged.
        WorkoutUtils.openVideoUrl(this.view, this.text);
    }

}
