package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannoza.challenge.adapter.ExerciseIntroAdapter;
import com.lannoza.challenge.util.WorkoutUtils;

/**
 * Lists one day's exercises and lets the user start the day or mark it done.
 */
public class ChallengeOneDayIntroView extends AppCompatActivity {

	/**
	 * The activity that shows the introduction of each training day for further
	 * view of details of each exercise
	 */

	private int dayId;
	private String planPath;
	private ListView dayList;
	private TextView titleView;

	private void initViews() {

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			planPath = bundle.getString("path");
			// Zero-based day index; stays 0 when no extras arrive.
			dayId = bundle.getInt("idDay");
		}

		// Titles count from 1, e.g. dayId 4 shows day 5.
		String dayTitle = WorkoutUtils.getDayTitle(this, dayId + 1);
		setTitle(dayTitle);

		titleView = (TextView) this.findViewById(R.id.tvTitleDay);
		titleView.setText(dayTitle);

		dayList = (ListView) findViewById(R.id.lvInfoDay);

		ExerciseIntroAdapter adapter = new ExerciseIntroAdapter(this);

		dayList.setAdapter(adapter);

	}

	/**
	 * Method called every time the user taps finish when doing training
	 * Indicating that the user has completed the day so it can change the
	 * monitor
	 * 
	 * @param view
	 */
	public void finish(View view) {
		// This overload takes a View; the inner finish() is the framework one.
		saveAndOpenPlan();
		finish();
	}

	/**
	 * Store training days for the plans and returns the next view
	 */
	public void saveAndOpenPlan() {
		SharedPreferences.Editor editor = getSharedPreferences("MyChallengerPlanPrefs", MODE_PRIVATE).edit();
		// Same preferences file and key scheme as ChallengeOneDayActionActivity.saveProgress:
		// records dayId as the last completed day unless a later day is already done.
		editor.putInt(planPath, Math.max(getSharedPreferences("MyChallengerPlanPrefs", MODE_PRIVATE).getInt(planPath, -1), dayId));
		editor.commit();

		Intent intent = new Intent(this, ChallengePlanView.class);
		intent.putExtra("path", planPath);
		startActivity(intent);

	}

	public int getDayId() {
		return dayId;
	}

	public String getPlanPath() {
		return planPath;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.view_challenge_one_day_intro);

		initViews();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		onBackPressed();
		return true;
	}

	/**
	 * Set the start day activity
	 * 
	 * @param view
	 */
	public void startAction(View view) {
		Intent intent = new Intent(this, ChallengeOneDayActionActivity.class);
		intent.putExtra("path", planPath);
		intent.putExtra("idDay", dayId);
		startActivity(intent);
		// Closing here means back from the action screen does not return to this intro.
		finish();
	}
}
