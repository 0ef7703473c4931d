/*
 * Handles the language dialog's buttons and reaches SettingsFragment through outer.outer; both
 * buttons close the dialog.
 */
package com.lannoza.challenge.view;

import com.lannoza.challenge.dialog.CustomDialog;
import com.lannoza.challenge.dialog.DialogCallback;

class LanguageDialogCallback implements DialogCallback {

    final LanguageClickListener outer;
    final CustomDialog dialog;

    LanguageDialogCallback(LanguageClickListener outer, CustomDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Only a new choice is applied; for example, saved "en" with Deutsch ticked gives "de", so
        // changeLanguage("de") runs.
        if (outer.outer.isLanguageChanged()) {
            outer.outer.changeLanguage(outer.outer.getSelectedLanguage());
        }
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

}
