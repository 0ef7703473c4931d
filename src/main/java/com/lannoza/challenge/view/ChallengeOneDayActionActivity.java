package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lannoza.challenge.dialog.CustomDialog;
import com.lannoza.challenge.util.WorkoutUtils;

/**
 * The activity that shows the daily training content
 */
public class ChallengeOneDayActionActivity extends AppCompatActivity {

	/**
	 * Static and shared by every instance. While false, back asks for confirmation; onCreate
	 * resets it to false.
	 */
	public static boolean exitAllowed;
	private InterstitialAd interstitialAd;
	private String planPath; // the plan being trained
	private int dayId; // the day to train
	private int progress = 0;

	// lets the quit dialog close the activity without asking again
	static void closeWithoutConfirm(ChallengeOneDayActionActivity activity) {
		activity.superOnBackPressed();
	}

	private void showAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void setCurrentProgress(int progress) {
		this.progress = progress;
	}

	/**
	 * Determine which day content to show
	 */
	public void showDayContent() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			planPath = bundle.getString("path");
			// dayId is zero-based.
			dayId = bundle.getInt("idDay");
		}
		WorkoutUtils.logDebug("plan path : " + planPath);
		// Titles count from 1, so dayId 0 shows day 1.
		setTitle(WorkoutUtils.getDayTitle(this, dayId + 1));

		showStep(new PrepareFragment());
	}

	/**
	 * Puts the fragment of the next step of the day in place of the current one
	 */
	void showStep(Fragment step) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.view_challenge_action_main_content, step);
		ft.commit();
	}

	/**
	 * Leaves the workout; the quit dialog calls it
	 */
	void oneRound() {
		closeWithoutConfirm(this);
	}

	public void saveProgress() {
		SharedPreferences pref = getSharedPreferences("MyChallengerPlanPrefs", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		// Keyed by plan path, the value is the index of the last completed day, which
		// ChallengePlanView reads with default -1; redoing an earlier day keeps it. commit writes
		// before finish runs.
		editor.putInt(planPath, Math.max(pref.getInt(planPath, -1), dayId));
		editor.commit();
		finish();
	}

	/**
	 * Load the interstitial ad
	 */
	public void loadAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new ChallengeOneDayAdListener(this));
	}

	public String getPlanPath() {
		return this.planPath;
	}

	public int getDayId() {
		return this.dayId;
	}

	@Override
	public void onBackPressed() {
		if (!exitAllowed) {
			final CustomDialog dialog = new CustomDialog(this);
			dialog.setTitle(getResources().getString(R.string.dialog_confirm));
			dialog.setMessage(getResources().getString(R.string.dialog_are_you_sure_to_quit));
			dialog.setDialogListener(new ChallengeOneDayDialogCallback(this, dialog));
			dialog.show();
		} else {
			// With exit allowed, an ad is attempted before leaving.
			showAd();
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_challenge_one_day_action);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		exitAllowed = false;
		// loadAd must run before any back press can reach showAd.
		loadAd();
		showDayContent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * When click Home button on top left of the screen
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		onBackPressed();
		return true;
	}

	public int getCurrentProgress() {
		return this.progress;
	}

	/**
	 * The View parameter is unused; the signature suits an XML onClick handler.
	 */
	public void saveAndExit(View v) {
		saveProgress();
	}

	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
