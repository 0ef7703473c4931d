/*
 * Left-button click handler that calls the callback's onCancel and then dismisses the dialog, so
 * the callback runs while the dialog is still showing.
 */
package com.lannoza.challenge.dialog;

import android.view.View;

class LeftActionListener implements android.view.View.OnClickListener {
    final CustomDialog dialog;
    final DialogCallback callback;

    LeftActionListener(CustomDialog dialog, DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onCancel();
        dialog.dismiss();
    }
}
