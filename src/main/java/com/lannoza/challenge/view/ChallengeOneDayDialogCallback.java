package com.lannoza.challenge.view;

import com.lannoza.challenge.dialog.CustomDialog;
import com.lannoza.challenge.dialog.DialogCallback;

/**
 * OK does nothing and leaves the dialog open. Cancel closes it and continues the round.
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
