package com.lannoza.challenge;

import com.lannoza.challenge.dialog.CustomDialog;
import com.lannoza.challenge.dialog.DialogCallback;
import com.lannoza.challenge.util.WorkoutUtils;

/**
 * The thank-you dialog on leaving: Rate now opens the store page, Quit finishes the app.
 */
class RateDialogListener implements DialogCallback {

    final MainActivity activity;
    final CustomDialog dialog;

    RateDialogListener(MainActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        WorkoutUtils.openUrl(activity, "market://details?id=abs.full.body.workouts");
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
