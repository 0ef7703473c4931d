package com.lannoza.challenge.view;

import android.view.View;

/**
 * Ends the rest and brings the next exercise.
 */
class RestNextClickListener implements View.OnClickListener {

    final RestFragment outer;

    RestNextClickListener(RestFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.showStep(new PrepareFragment());
    }
}
