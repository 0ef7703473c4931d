package com.lannoza.challenge.view;

import android.view.View;

import com.lannoza.challenge.util.WorkoutUtils;

/**
 * Opens the video link captured at construction.
 */
class ActionInstructionClickListener implements View.OnClickListener {

    final ActionInstructionView view;
    final String url;

    ActionInstructionClickListener(ActionInstructionView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The link is passed through unchanged.
        WorkoutUtils.openUrl(this.view, this.url);
    }

}
