/*
 * Default left-button handler set by the dialog's constructor; a click dismisses the dialog and
 * calls no callback.
 */
package com.lannoza.challenge.dialog;

import android.view.View;

class LeftDismissListener implements View.OnClickListener {
    final CustomDialog dialog;

    LeftDismissListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
