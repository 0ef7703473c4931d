package com.android.datetimepicker.time;

/**
 * Stand-in for the date-time picker's callback: told the time that the user picked.
 */
public interface s {
    void a(RadialPickerLayout view, int hourOfDay, int minute);
}
