/*
 * Home fragment that shows six plan cards, two for each of three levels, plus a banner ad.
 * onCreateView inflates the layout. initCards then resets WorkoutUtils.currentLevel to 2 and gives
 * all six cards one shared click listener that receives this fragment, and initAds loads the
 * banner. The banner is resumed, paused and destroyed along with the fragment's lifecycle.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lannoza.challenge.util.WorkoutUtils;

public class ChallengeFragment extends Fragment {

	int planIndex;
	Context context;

	private AdRequest adRequest;
	private CardView advance1Card, advance2Card;
	private CardView beginner1Card, beginner2Card;
	private AdView bannerAdView;
	private View.OnClickListener cardClickListener;
	private CardView inter1Card, inter2Card;

	private View rootView;

	private void initCards() {

		// default level
		WorkoutUtils.currentLevel = 2;

		beginner1Card = (CardView) rootView.findViewById(R.id.home_challenge_beginner1);
		beginner2Card = (CardView) rootView.findViewById(R.id.home_challenge_beginner2);

		inter1Card = (CardView) rootView.findViewById(R.id.home_challenge_inter1);
		inter2Card = (CardView) rootView.findViewById(R.id.home_challenge_inter2);

		advance1Card = (CardView) rootView.findViewById(R.id.home_challenge_advance1);
		advance2Card = (CardView) rootView.findViewById(R.id.home_challenge_advance2);

		// A single listener instance serves all six cards.
		cardClickListener = new ChallengeLevelClickListener(this);

		beginner1Card.setOnClickListener(cardClickListener);
		beginner2Card.setOnClickListener(cardClickListener);

		inter1Card.setOnClickListener(cardClickListener);
		inter2Card.setOnClickListener(cardClickListener);

		advance1Card.setOnClickListener(cardClickListener);
		advance2Card.setOnClickListener(cardClickListener);

	}

	/**
	 * Builds a plan's asset path from planIndex; for example, 3 gives "abs/3.json", and the folder
	 * is always "abs".
	 */
	final String getPlanAssetPath() {
		return "abs/" + this.planIndex + ".json";
	}

	public void initAds() {
		bannerAdView = (AdView) rootView.findViewById(R.id.adBannerView);
		adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		bannerAdView.loadAd(adRequest);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		context = getActivity();
		getActivity().setTitle(getResources().getString(R.string.app_name));
		rootView = inflater.inflate(R.layout.fragment_challenge, container, false);
		initCards();
		initAds();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// bannerAdView is null until onCreateView has run, so every call on it is guarded.
		if (bannerAdView != null)
			bannerAdView.resume();
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass call, just as onResume resumes it after that
		// call.
		if (bannerAdView != null)
			bannerAdView.pause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (bannerAdView != null)
			bannerAdView.destroy();
		super.onDestroy();
	}
}
