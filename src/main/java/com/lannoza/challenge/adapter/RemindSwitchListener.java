/*
 * Reacts to a reminder's on/off switch by flipping the enabled flag of the in-memory entry at its
 * captured position. It then writes the switch state to the repository, keyed by the reminder's
 * id, as 1 when checked and 0 when not.
 */
package com.lannoza.challenge.adapter;

import android.widget.CompoundButton;

import com.lannoza.challenge.model.Reminder;
import com.lannoza.challenge.util.WorkoutUtils;

class RemindSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final RemindTimeAdapter adapter;
    final int position;
    final Reminder reminder;

    RemindSwitchListener(RemindTimeAdapter adapter, int position, Reminder reminder) {
        this.adapter = adapter;
        this.position = position;
        this.reminder = reminder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        WorkoutUtils.showToast(adapter.context, "on change switch");
        boolean enable = !adapter.reminders.get(position).isEnabled();
        adapter.reminders.get(position).setEnabled(enable);
        int bool = isChecked ? 1 : 0;
        adapter.repository.updateReminderEnabled(reminder.getId(), bool);
    }
}
