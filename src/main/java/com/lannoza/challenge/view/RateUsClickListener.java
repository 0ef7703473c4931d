/*
 * Click handler for the settings screen's rate row: passes the host activity and the app's market
 * link to WorkoutUtils.openUrl.
 */
package com.lannoza.challenge.view;

import android.view.View;

import com.lannoza.challenge.util.WorkoutUtils;

/**
 * Opens the app's store page.
 */
class RateUsClickListener implements View.OnClickListener {

    final SettingsFragment outer;

    RateUsClickListener(SettingsFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        WorkoutUtils.openUrl(outer.getActivity(), "market://details?id=abs.full.body.workouts");
    }
}
