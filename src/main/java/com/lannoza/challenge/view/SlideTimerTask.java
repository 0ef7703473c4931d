/*
 * Timer task that posts the current frame number to RestFragment's previewUpdater and then
 * advances restTick through 1 to n, where n is the number of assets in the current exercise's
 * image folder.
 */
package com.lannoza.challenge.view;

import com.lannoza.challenge.util.WorkoutUtils;

import java.util.TimerTask;

class SlideTimerTask extends TimerTask {

	final RestFragment owner;

	SlideTimerTask(RestFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.previewUpdater.sendEmptyMessage(owner.restTick);
		if (owner.exerciseIndex >= owner.exercises.size()) {
			owner.exerciseIndex = 0;
		}
		int size = WorkoutUtils.countAssets(owner.getActivity(), owner.exercises.get(owner.exerciseIndex).getImageFolder());
		if (size > 1) {
			// With 3 frames the ticks go 1, 2, 3, 1; with one frame or none, restTick is left
			// unchanged.
			if (owner.restTick < size) {
				owner.restTick++;
			} else if (owner.restTick == size) {
				owner.restTick = 1;
			}
		}
	}
}
