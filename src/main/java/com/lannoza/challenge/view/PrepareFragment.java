/*
 * Shows one exercise step of a day's workout. onCreateView loads the day's exercise list from the
 * host activity's plan path and day id, and takes the entry at the current progress. It then fills
 * the name and duration, starts the circular spinner and wires the Done button. announce starts
 * speech and a beep, each only when its WorkoutUtils flag is on. PrepareSpeechListener later reads
 * this fragment's exercise and textToSpeech fields, so both are set before the engine can report
 * ready. onDestroy stops the spinner and frees whichever audio objects were made.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoza.challenge.circleprogress.CircleProgress;
import com.lannoza.challenge.model.ExerciseItem;
import com.lannoza.challenge.util.WorkoutUtils;

/**
 * The exercise at the day's current progress, with a spinner while it is on. Done counts it and
 * brings the rest.
 */
public class PrepareFragment extends Fragment {

	/**
	 * Package-visible so the Done listener can raise the activity's progress and swap in the rest
	 * step.
	 */
	ChallengeOneDayActionActivity activity;
	ExerciseItem exercise;
	TextToSpeech textToSpeech;
	private ToneGenerator toneGenerator;
	private CircleProgress progressView;
	private View rootView;

	private void initViews() {
		TextView nameView = (TextView) rootView.findViewById(R.id.tvExerciseName);
		TextView timeView = (TextView) rootView.findViewById(R.id.tvExerciseTime);
		nameView.setText(exercise.getName());
		String time = exercise.getDuration();
		// Plank durations are seconds, as in the day's lists.
		if (WorkoutUtils.isPlank(exercise.getName())) {
			// A plank's "21" becomes "21 s"; any other exercise keeps its bare repetition count,
			// such as "12".
			time += " s";
		}
		timeView.setText(time);
		progressView = (CircleProgress) rootView.findViewById(R.id.cpPrepare);
		progressView.start();
		rootView.findViewById(R.id.btDone).setOnClickListener(new PrepareDoneClickListener(this));
	}

	/**
	 * isTtsEnabled mirrors "isTTSEnable" and isSoundEnabled "isSoundEnable".
	 */
	private void announce() {
		if (WorkoutUtils.isTtsEnabled) {
			// PrepareSpeechListener speaks the name once the engine is ready.
			textToSpeech = new TextToSpeech(activity, new PrepareSpeechListener(this));
		}
		if (WorkoutUtils.isSoundEnabled) {
			// A new generator is made for each showing, and onDestroy releases it.
			toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
			toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = (ChallengeOneDayActionActivity) getActivity();
		// The progress is the count of exercises already done, used as a zero-based index;
		// ArrayList.get throws if it is not below the list size.
		exercise = WorkoutUtils.loadDayExercises(activity, activity.getPlanPath(), activity.getDayId())
				.get(activity.getCurrentProgress());
		rootView = inflater.inflate(R.layout.fragment_prepare, container, false);
		initViews();
		// exercise is already set at this point, which the speech listener needs when it reads the
		// name.
		announce();
		return rootView;
	}

	@Override
	public void onDestroy() {
		progressView.stop();
		// Both null checks are needed because each audio object exists only if its setting was on
		// when announce ran.
		if (textToSpeech != null)
			textToSpeech.shutdown();
		if (toneGenerator != null)
			toneGenerator.release();
		super.onDestroy();
	}
}
