/*
 * Activity that manages one daily reminder alarm. The time is kept as "HH:mm" text in the
 * "remind_time_pref" preferences, together with an on/off flag and a flag saying the alarm has
 * been scheduled. initViews builds the broadcast PendingIntent to AlarmReceiver and reads the
 * stored values, defaulting to "18:00", on and not started. On the first run with reminders on and
 * not yet started, it schedules the alarm. Picking a time stores it, cancels the alarm and
 * schedules a new one with the same PendingIntent, so the new time takes the old one's place.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Switch;
import android.widget.TextView;

import com.android.datetimepicker.time.RadialPickerLayout;
import com.android.datetimepicker.time.TimePickerDialog;
import com.lannoza.challenge.receiver.AlarmReceiver;
import com.lannoza.challenge.util.WorkoutUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class RemindViewNew extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {

	private final String prefName = "remind_time_pref";
	private final String timeFormatPattern = "HH:mm";
	private final String keyRemindTime = "remind_time";
	private final String keyRemindMode = "remind_mode";
	private final String keyAlarmStarted = "is_alarm_service_started";

	Calendar calendar;
	String remindTime;
	private boolean remindEnabled, alarmStarted;
	private Switch remindSwitch;
	private AlarmManager alarmManager;
	private PendingIntent alarmIntent;

	private SharedPreferences prefs;
	private FloatingActionButton addButton;
	private TextView timeView;
	private SimpleDateFormat timeFormat;

	@Override
	public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
		// Only the hour and minute come from the picker, and the calendar serves just to format
		// them; for example, 7 and 5 give "07:05".
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);
		String time = timeFormat.format(calendar.getTime());
		WorkoutUtils.showToast(this, "time is set to : " + time);

		SharedPreferences.Editor prefEdit = prefs.edit();
		prefEdit.putString(keyRemindTime, time);
		prefEdit.putBoolean(keyRemindMode, true);
		// Picking a time also turns reminders on and marks the alarm as started, in line with the
		// switch being checked below.
		prefEdit.putBoolean(keyAlarmStarted, true);
		prefEdit.commit();

		// Cancelled first so the old time stops firing; both calls use the same alarmIntent.
		cancelAlarm();
		remindTime = time;
		scheduleAlarm(time);

		timeView.setText(time);
		remindSwitch.setChecked(true);
	}

	public void scheduleAlarm(String time) {
		// Expects "H:mm" or "HH:mm"; text without a colon or with non-digits throws here.
		String[] values = time.split(":");
		int hour = Integer.parseInt(values[0]);
		int minutes = Integer.parseInt(values[1]);
		alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);

		// Set the alarm to start at the given time of day
		Calendar calendar = Calendar.getInstance();
		// Seconds and milliseconds keep their current values. If the time has already passed
		// today, the first alarm is tomorrow.
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minutes);
		// For example, at 19:30 a stored 18:00 has already passed today, so the first alarm is at
		// 18:00 tomorrow.
		if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}

		// Repeat the alarm once a day
		long interval24hours = AlarmManager.INTERVAL_DAY;
		// Below KitKat an exact repeating alarm is set; from KitKat on the inexact form lets the
		// system shift delivery.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), interval24hours, alarmIntent);
		} else {
			alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), interval24hours,
					alarmIntent);
		}
		WorkoutUtils.showToast(this, "Alarm started");
	}

	public void initViews() {
		// Request code 0 with a plain intent to AlarmReceiver, so this PendingIntent matches the
		// one the alarm was set with, which lets cancel find it.
		alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), 0);
		prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefEdit = prefs.edit();
		remindTime = prefs.getString(keyRemindTime, "18:00");
		remindEnabled = prefs.getBoolean(keyRemindMode, true);
		alarmStarted = prefs.getBoolean(keyAlarmStarted, false);

		// This runs only until the started flag is saved, so reopening the screen does not
		// schedule again; the time, including the default 18:00, is written back alongside the
		// flags.
		if (remindEnabled && !alarmStarted) {
			scheduleAlarm(remindTime);
			prefEdit.putString(keyRemindTime, remindTime);
			prefEdit.putBoolean(keyRemindMode, true);
			prefEdit.putBoolean(keyAlarmStarted, true);
			prefEdit.commit();
		}

		calendar = Calendar.getInstance();
		this.timeFormat = new SimpleDateFormat(timeFormatPattern, Locale.getDefault());
		addButton = (FloatingActionButton) this.findViewById(R.id.btAddRemindTime);
		addButton.setOnClickListener(new RemindTimeClickListener(this));

		remindSwitch = (Switch) findViewById(R.id.swOnOffRemind);
		remindSwitch.setChecked(remindEnabled);
		remindSwitch.setOnCheckedChangeListener(new RemindModeCheckListener(this, prefEdit));

		timeView = (TextView) this.findViewById(R.id.tvTimeRemind);
		timeView.setText(remindTime);
	}

	public void cancelAlarm() {
		// Fetched here as well, because onTimeSet can call cancelAlarm before scheduleAlarm has
		// ever set the field.
		alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(alarmIntent);

		WorkoutUtils.showToast(this, "Alarm Canceled");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_remind_time_new);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		initViews();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		onBackPressed();
		return true;
	}

}
