/*
 * Flips the shared WorkoutUtils speech flag on each toggle and stores the flipped value.
 */
package com.lannoza.challenge.view;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.lannoza.challenge.util.WorkoutUtils;

/**
 * Keeps "isTTSEnable" and WorkoutUtils.isTtsEnabled in step. The isChecked argument is not used.
 */
class TtsToggleListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsFragment outer;

    TtsToggleListener(SettingsFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = outer.settingsPrefs.edit();
        // The negated current flag is written before the flag is flipped: if the flag is false,
        // "isTTSEnable" becomes true, and then so does the flag.
        editor.putBoolean("isTTSEnable", !WorkoutUtils.isTtsEnabled);
        editor.commit();
        WorkoutUtils.isTtsEnabled = !WorkoutUtils.isTtsEnabled;
    }

}
