/*
 * Switch listener that schedules an alarm at outer.remindTime when turned on and cancels it when
 * turned off, saving the state under two preference keys.
 */
package com.lannoza.challenge.view;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class RemindModeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final RemindViewNew outer;
    final SharedPreferences.Editor editor;

    RemindModeCheckListener(RemindViewNew outer, SharedPreferences.Editor editor) {
        this.outer = outer;
        this.editor = editor;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            outer.scheduleAlarm(outer.remindTime);
            editor.putBoolean("remind_mode", true);
            editor.putBoolean("is_alarm_service_started", true);
        } else {
            outer.cancelAlarm();
            editor.putBoolean("remind_mode", false);
            editor.putBoolean("is_alarm_service_started", false);
        }
        // A single commit writes both keys together and synchronously, after the alarm call has
        // been made.
        editor.commit();
    }

}
