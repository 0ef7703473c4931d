/*
 * Click listener that opens a time picker preset to the hour and minute of outer.calendar. The
 * AddRemindTimeView is passed as the callback that receives the chosen time.
 */
package com.lannoza.challenge.view;

import android.view.View;

import com.android.datetimepicker.time.TimePickerDialog;

import java.util.Calendar;

class AddRemindTimeClickListener implements View.OnClickListener {

    final AddRemindTimeView outer;

    AddRemindTimeClickListener(AddRemindTimeView outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                outer, outer.calendar.get(Calendar.HOUR_OF_DAY),
                outer.calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show(outer.getFragmentManager(), "timePicker");
    }
}
