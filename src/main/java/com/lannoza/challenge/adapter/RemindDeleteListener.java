/*
 * Deletes one reminder when its delete icon is clicked. It drops the entry at its captured
 * position from the adapter's list, redraws the list, and removes the stored reminder by id
 * through the adapter's repository.
 */
package com.lannoza.challenge.adapter;

import android.view.View;

import com.lannoza.challenge.model.Reminder;
import com.lannoza.challenge.util.WorkoutUtils;

class RemindDeleteListener implements View.OnClickListener {

    final RemindTimeAdapter adapter;
    final int position;
    final Reminder reminder;

    RemindDeleteListener(RemindTimeAdapter adapter, int position, Reminder reminder) {
        this.adapter = adapter;
        this.position = position;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View v) {

        WorkoutUtils.showToast(adapter.context, "on click delete");
        adapter.reminders.remove(position);
        adapter.notifyDataSetChanged();
        adapter.repository.deleteReminder(reminder.getId());
    }
}
