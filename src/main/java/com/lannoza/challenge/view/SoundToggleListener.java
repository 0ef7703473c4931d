/*
 * Flips the shared WorkoutUtils sound flag on each toggle and stores the flipped value.
 */
package com.lannoza.challenge.view;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.lannoza.challenge.util.WorkoutUtils;

/**
 * Keeps "isSoundEnable" and WorkoutUtils.isSoundEnabled in step. The isChecked argument is not
 * used.
 */
class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsFragment outer;

    SoundToggleListener(SettingsFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = outer.settingsPrefs.edit();
        // The negated current flag is written before the flag is flipped: if the flag is true,
        // "isSoundEnable" becomes false, and then so does the flag.
        editor.putBoolean("isSoundEnable", !WorkoutUtils.isSoundEnabled);
        editor.commit();
        WorkoutUtils.isSoundEnabled = !WorkoutUtils.isSoundEnabled;
    }

}
