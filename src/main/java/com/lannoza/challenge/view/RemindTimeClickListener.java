/*
 * Opens a 24-hour time picker preset to outer.calendar's hour and minute. The RemindViewNew
 * receives the chosen time, and the dialog is shown under the "timePicker" tag.
 */
package com.lannoza.challenge.view;

import android.view.View;

import com.android.datetimepicker.time.TimePickerDialog;

import java.util.Calendar;

class RemindTimeClickListener implements View.OnClickListener {

    final RemindViewNew outer;

    RemindTimeClickListener(RemindViewNew outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(outer, outer.calendar.get(Calendar.HOUR_OF_DAY), outer
                .calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show(outer.getFragmentManager(), "timePicker");
    }

}
