/*
 * Activity that shows a plan, named by the "path" extra, as a grid of day indices 0 to 29 with a
 * days-left line and a title. completedDays comes from the "MyChallengerPlanPrefs" preferences
 * under the plan path, where the day screens store the index of the last completed day; -1 means
 * none. onResume reads it again and rebuilds the text and the adapter, so a day finished in
 * another screen shows up on return. Both goToDayIntro and the grid listeners open
 * ChallengeOneDayIntroView with a day no later than completedDays + 1.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lannoza.challenge.adapter.ChallengePlanAdapter;
import com.lannoza.challenge.util.WorkoutUtils;

public class ChallengePlanView extends AppCompatActivity {

	String planPath; // path of the current plan
	int completedDays; // index of the last completed day, -1 if none
	private GridView dayGrid;
	private SharedPreferences prefs;
	private TextView titleView, daysLeftView;
	private AdView adView;

	public void goToDayIntro(View view) {
		// Index 29 is the last day. For example, completedDays 4 opens day 5, the first day not
		// yet done.
		if (completedDays < 29) {
			Intent intent = new Intent(this, ChallengeOneDayIntroView.class);
			intent.putExtra("path", planPath);
			intent.putExtra("idDay", completedDays + 1);
			startActivity(intent);
		} else {
			WorkoutUtils.showToast(this, getString(R.string.tv_complete_a_plan));
		}
	}

	/**
	 * Initialises the screen: days left, the grid of days and the plan title
	 */
	public void initViews() {

		daysLeftView = (TextView) findViewById(R.id.tvSumDayLeft);

		// Days left is 29 minus the last completed index, so -1 gives 30 and 28 gives 1; at 29 the
		// plan-complete text shows instead.
		String text = completedDays < 29 ? WorkoutUtils.getDaysLeftText(this, 29 - completedDays)
				: getString(R.string.tv_complete_a_plan);
		daysLeftView.setText(text);

		dayGrid = (GridView) findViewById(R.id.grvAllDay);

		ChallengePlanAdapter adapter = new ChallengePlanAdapter(this);

		dayGrid.setAdapter(adapter);
		dayGrid.setOnItemClickListener(new DayClickListener(this));

		titleView = (TextView) findViewById(R.id.tvTitlePlan);
		titleView.setText(getPlanTitle());

	}

	/**
	 * Get Title's plan based on select by Challenge Fragment
	 * 
	 * @return planTitle
	 */
	public String getPlanTitle() {
		String planTitle = getString(R.string.tv_full_body_workout);
		// Checked in this order, so a path containing both "abs" and "arm" gets the abs title; a
		// path with none of the three gets the full body title.
		if (planPath.contains("abs")) {
			planTitle = getString(R.string.tv_abs_workout);
		} else if (planPath.contains("butt")) {
			planTitle = getString(R.string.tv_butt_workout);
		} else if (planPath.contains("arm")) {
			planTitle = getString(R.string.tv_arm_workout);
		}
		return planTitle;
	}

	public int getCompletedDays() {
		return this.completedDays;
	}

	/**
	 * When user click back button
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.view_challenge_plan);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			planPath = bundle.getString("path");
			WorkoutUtils.logDebug("ChallengePlanView :: onCreate :: path : " + planPath);
		}
		prefs = getSharedPreferences("MyChallengerPlanPrefs", MODE_PRIVATE);
		completedDays = prefs.getInt(planPath, -1);

		initViews();

	}

	@Override
	protected void onDestroy() {
		if (adView != null)
			adView.destroy();
		super.onDestroy();
	}

	/**
	 * When user click Home button on top left of the screen
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		onBackPressed();
		return true;
	}

	@Override
	protected void onPause() {
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
		// Read again here because the day screens write this value while this activity sits in the
		// background.
		completedDays = prefs.getInt(planPath, -1);
		String text = completedDays < 29 ? WorkoutUtils.getDaysLeftText(this, 29 - completedDays)
				: getString(R.string.tv_complete_a_plan);
		daysLeftView.setText(text);
		// A new adapter is built for this activity after completedDays has been updated.
		dayGrid.setAdapter(new ChallengePlanAdapter(this));
		// Both listener types accept any day up to completedDays + 1, so with -1 only day 0 opens;
		// later days show a finish-previous-day toast.
		dayGrid.setOnItemClickListener(new PlanDayClickListener(this));
	}
}
