package com.lannoza.challenge.view;

import com.lannoza.challenge.dialog.CustomDialog;
import com.lannoza.challenge.dialog.DialogCallback;

/**
 * The right button (stay) does nothing, so the dialog closes and the workout goes on. The left
 * button (quit) closes the dialog and leaves the workout through oneRound.
 */
class ChallengeOneDayDialogCallback implements DialogCallback {

    final ChallengeOneDayActionActivity activity;
    final CustomDialog dialog;

    ChallengeOneDayDialogCallback(ChallengeOneDayActionActivity activity,
                                  CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        // The dialog is dismissed before oneRound runs.
        dialog.dismiss();
        activity.oneRound();
    }

}
