package com.lannoza.challenge.view;

import android.view.View;

/**
 * Counts the exercise as done and brings the rest before the next one.
 */
class PrepareDoneClickListener implements View.OnClickListener {

    final PrepareFragment outer;

    PrepareDoneClickListener(PrepareFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.setCurrentProgress(outer.activity.getCurrentProgress() + 1);
        outer.activity.showStep(new RestFragment());
    }
}
