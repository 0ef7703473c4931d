package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.lannoza.challenge.adapter.RestDayAdapter;
import com.lannoza.challenge.model.ExerciseItem;
import com.lannoza.challenge.util.WorkoutUtils;

import java.util.ArrayList;
import java.util.Timer;

/**
 * The rest between two exercises: the day's list with the done ones ticked, and a preview cycling
 * through the next exercise's frames. After the last exercise RestDayAdapter shows the completion
 * view instead.
 */
public class RestFragment extends Fragment {

	ArrayList<ExerciseItem> exercises;
	int exerciseIndex;
	/**
	 * Frames are numbered from 1.
	 */
	int restTick = 1;
	ImageView restPreviewImage;
	SlideHandler previewUpdater;
	ChallengeOneDayActionActivity activity;
	private Timer slideTimer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = (ChallengeOneDayActionActivity) getActivity();
		exercises = WorkoutUtils.loadDayExercises(activity, activity.getPlanPath(), activity.getDayId());
		exerciseIndex = activity.getCurrentProgress();
		View rootView = inflater.inflate(R.layout.fragment_rest, container, false);
		restPreviewImage = (ImageView) rootView.findViewById(R.id.imgActionPreview);
		((ListView) rootView.findViewById(R.id.lvInfoDay)).setAdapter(new RestDayAdapter(activity));
		rootView.findViewById(R.id.btNext).setOnClickListener(new RestNextClickListener(this));

		// The handler is made here so that it runs on the main thread.
		previewUpdater = new SlideHandler(this);
		slideTimer = new Timer();
		slideTimer.schedule(new SlideTimerTask(this), 300L, 700L);
		return rootView;
	}

	@Override
	public void onDestroy() {
		slideTimer.cancel();
		super.onDestroy();
	}
}
