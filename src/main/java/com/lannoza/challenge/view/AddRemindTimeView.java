/*
 * Activity that lists stored reminder times and adds new ones. The floating button's listener
 * opens a time picker, and onTimeSet formats the chosen hour and minute as "HH:mm". That text is
 * stored through WorkoutDatabase, and the adapter then reloads and redraws the list. onCreate
 * fetches the database before initViews, so the store is set before a time can be picked.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.android.datetimepicker.time.RadialPickerLayout;
import com.android.datetimepicker.time.TimePickerDialog;
import com.lannoza.challenge.adapter.RemindTimeAdapter;
import com.lannoza.challenge.util.WorkoutDatabase;
import com.lannoza.challenge.util.WorkoutUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AddRemindTimeView extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {

	Calendar calendar;
	private FloatingActionButton addButton;

	// components
	private ListView listView;

	private RemindTimeAdapter adapter;
	private WorkoutDatabase reminderStore;
	private SimpleDateFormat timeFormat;

	@Override
	public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
		// Only the hour and minute change and only the formatted text is saved, so the date and
		// seconds held by the calendar do not matter; for example, 7 and 5 give "07:05".
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);
		String text = timeFormat.format(calendar.getTime());
		WorkoutUtils.showToast(this, "time is set to : " + text);
		reminderStore.insertReminder(text);
		// The adapter reloads first and is told to redraw afterwards.
		adapter.loadReminders();
		adapter.notifyDataSetChanged();
	}

	public void initViews() {
		this.listView = (ListView) this.findViewById(R.id.lvAllRemindTime);
		adapter = new RemindTimeAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AddRemindTimeItemClickListener(this));

		// init calendar for the time picker
		calendar = Calendar.getInstance();
		this.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

		// init add button
		addButton = (FloatingActionButton) this.findViewById(R.id.btAddRemindTime);
		addButton.setOnClickListener(new AddRemindTimeClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_add_remind_time);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		try {
			// If opening the database throws, the stack trace is printed and reminderStore stays
			// null.
			reminderStore = WorkoutDatabase.getInstance(this);
		} catch (IOException e) {
			e.printStackTrace();
		}

		initViews();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		onBackPressed();
		return true;
	}

}
