/*
 * Opens the language dialog: it inflates the radio list, hands it to SettingsFragment, ticks the
 * saved language, and shows only an OK button, whose press is handled by LanguageDialogCallback.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lannoza.challenge.dialog.CustomDialog;

class LanguageClickListener implements View.OnClickListener {

    final SettingsFragment outer;

    LanguageClickListener(SettingsFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        CustomDialog customDialog = new CustomDialog(outer.context);
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(outer.context)
                .inflate(R.layout.dialog_language_setting, null, false);
        customDialog.setBodyView(contentView);
        // Stored on the fragment before restoreLanguageSelection, which ticks a button in it, and
        // kept there for getSelectedLanguage when OK is pressed.
        outer.languageRadioGroup = (RadioGroup) contentView.findViewById(R.id.rgChooseLanguage);
        // Also records the saved code that isLanguageChanged compares against.
        outer.restoreLanguageSelection();
        customDialog.setTitle(outer.getResources().getString(R.string.dialog_choose_language_title));
        customDialog.setRightButtonText(outer.getString(R.string.dialog_ok));
        customDialog.setLeftButtonVisibility(View.GONE);
        customDialog.setDialogListener(new LanguageDialogCallback(this, customDialog));
        customDialog.show();
    }

}
