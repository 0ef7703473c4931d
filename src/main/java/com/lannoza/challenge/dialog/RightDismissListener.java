/*
 * Default right-button handler set by the dialog's constructor; a click dismisses the dialog and
 * notifies nothing else.
 */
package com.lannoza.challenge.dialog;

import android.view.View;

class RightDismissListener implements View.OnClickListener {
    final CustomDialog dialog;

    RightDismissListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
