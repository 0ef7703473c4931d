/*
 * Activity that shows one exercise from WorkoutUtils.cachedList, chosen by the "position" extra. A
 * Timer drives a looping image preview, and a video button is visible only when the exercise has a
 * video URL. The previous and next buttons move position through the list and bump a static
 * counter shared by all instances; every fifth bump shows the interstitial if it has loaded and
 * then requests a new one. onCreate loads the first ad before initViews, and onDestroy cancels the
 * timer so its task stops firing.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lannoza.challenge.model.Challenge;
import com.lannoza.challenge.util.WorkoutUtils;

import java.util.Timer;

public class ActionInstructionView extends AppCompatActivity {

	ActionInstructionImageHandler actionHelper;
	int imageIndex;
	int position;

	private Timer slideTimer;
	TextView titleView, introView;
	ImageView previewView;
	private ImageView videoView;
	/**
	 * Static, so the count carries over between openings of this activity; starting at 1, the
	 * fourth navigation makes it 5 and triggers an ad.
	 */
	private static int adCounter = 1;

	private void initViews() {

		titleView = (TextView) this.findViewById(R.id.tvTitleAction);
		previewView = (ImageView) findViewById(R.id.imgActionPreview);
		introView = (TextView) this.findViewById(R.id.tvActionIntroduce);
		videoView = (ImageView) this.findViewById(R.id.imgVideo);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Without extras, position stays 0, which is the first exercise.
			position = bundle.getInt("position");
		}

		setupVideo();

		actionHelper = new ActionInstructionImageHandler(this);
		imageIndex = 1;

		// cycles the preview images of the current action
		slideTimer = new Timer();
		// The first tick comes after 300 ms and then one every 700 ms; the task runs on the
		// Timer's own thread.
		slideTimer.schedule(new ActionInstructionTimerTask(this), 300L, 700L);

	}

	private void setupVideo() {
		Challenge action = WorkoutUtils.cachedList.get(position);
		String url = action.getVideoUrl();
		// An empty URL only makes the button invisible; the click listener is set in both cases.
		if (url.equalsIgnoreCase("")) {
			videoView.setVisibility(View.INVISIBLE);
		} else {
			videoView.setVisibility(View.VISIBLE);
		}
		videoView.setOnClickListener(new ActionInstructionClickListener(this,
				url));
	}

	private InterstitialAd interstitialAd;

	private void showFullAds() {
		WorkoutUtils.logDebug("show full ads");
		// If the ad has not finished loading, nothing is shown on this step.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void loadAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new ActionInstructionAdListener(this));
	}

	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.imgPrev:
			// Together with the size - 1 check below, this keeps position within 0 to size - 1.
			if (position == 0) {
				WorkoutUtils.showToast(this, "No more action");
			} else {
				position--;
				setupVideo();
				// Reset so the preview restarts at the first frame of the new exercise.
				imageIndex = 1;
				adCounter++;
				if (adCounter % 5 == 0) {
					showFullAds();
					// Replaces the interstitial with a fresh request, ready for the next fifth
					// step.
					loadAd();
				}
			}
			break;
		case R.id.imgNext:
			if (position == WorkoutUtils.cachedList.size()-1) {
				WorkoutUtils.showToast(this, "No more action");
			} else {
				position++;
				setupVideo();
				imageIndex = 1;
				adCounter++;
				if (adCounter % 5 == 0) {
					showFullAds();
					loadAd();
				}
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.view_action_instruction);
		loadAd();
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cancel stops future runs, and purge removes the cancelled tasks from the timer's queue.
		slideTimer.cancel();
		slideTimer.purge();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		onBackPressed();
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
