/*
 * Timer job that asks the view's handler to redraw, then advances outer.imageIndex through the
 * frames in the entry's image folder.
 */
package com.lannoza.challenge.view;

import com.lannoza.challenge.util.WorkoutUtils;

import java.util.TimerTask;

class ActionInstructionTimerTask extends TimerTask {

    final ActionInstructionView outer;

    ActionInstructionTimerTask(ActionInstructionView outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.actionHelper.sendEmptyMessage(outer.imageIndex);
        // Counted again on every tick, from the asset folder of the entry at outer.position.
        int frameCount = WorkoutUtils.countAssets(outer,
                WorkoutUtils.cachedList.get(outer.position).getImageFolder());
        // Step to the next frame, wrapping back to the first after the last one
        if (frameCount > 1) {
            // With 3 frames the index runs 1, 2, 3, 1; with 0 or 1 frames it never changes.
            if (outer.imageIndex < frameCount) {
                ++outer.imageIndex;
            } else if (outer.imageIndex >= frameCount) {
                outer.imageIndex = 1;
            }
        }
    }

}
