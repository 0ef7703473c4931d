package com.android.datetimepicker.time;

import android.content.Context;
import android.widget.TimePicker;

/**
 * Stand-in for the date-time picker's clock view: the framework's TimePicker.
 */
public class RadialPickerLayout extends TimePicker {
    public RadialPickerLayout(Context context) {
        super(context);
    }
}
