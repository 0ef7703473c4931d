package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannoza.challenge.util.WorkoutUtils;

/**
 * When player click on a day in the series of exercises on a plan
 * user will show the list of content exercises for training days to be done
 */
class PlanDayClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Opens a day of the plan only if it is already unlocked.
	 */
	final ChallengePlanView owner;

	PlanDayClickListener(ChallengePlanView owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Grid position is the zero-based day index sent as idDay.
		WorkoutUtils.logDebug("position : " + position + " sumday : " + owner.completedDays);
		// if subtracted days it is currently smaller or equal to the index day
		// you are doing Training
		if (position <= owner.completedDays + 1) {
			// Unlocked days are 0 to completedDays + 1: every completed day plus the next, so -1
			// allows only day 0.
			Intent intent = new Intent(owner, ChallengeOneDayIntroView.class);
			intent.putExtra("path", owner.planPath);
			intent.putExtra("idDay", position);
			owner.startActivity(intent);
		} else {
			WorkoutUtils.showToast(owner, owner.getResources().getString(R.string.please_finish_previous_day));
		}
	}

}
