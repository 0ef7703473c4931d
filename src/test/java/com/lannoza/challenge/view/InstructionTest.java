/*
 * Robolectric tests of the exercise instruction screen. Setup taps the drawer's instruction row on
 * the home activity, then taps an exercise. It builds ActionInstructionView from the intent that
 * tap started, and keeps the controller so each test can destroy the activity at its end. The
 * tests read the view's package-visible imageIndex and position fields directly, to follow the
 * frame animation and the prev and next stepping.
 */
package com.lannoza.challenge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abs.full.body.workouts.R;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannoza.challenge.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class InstructionTest {

    private ActivityController<ActionInstructionView> controller;
    private ActionInstructionView view;

    /** Instruction in the drawer, then a tap on the row. */
    @Before
    public void openExercise() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.nav_instruction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.lvInstructionMode);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Abdominal Crunches", ((TextView) row.findViewById(R.id.tvNameAction)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActionInstructionView.class.getName(), intent.getComponent().getClassName());
        // setup takes the new activity through create, start and resume, which starts its frame
        // cycling.
        controller = Robolectric.buildActivity(ActionInstructionView.class, intent).setup();
        view = controller.get();
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void exerciseShowsItsTextAndCyclesItsFrames() throws InterruptedException {
        Set<Integer> frames = new HashSet<>();
        // Frames advance on real time, so the loop sleeps and idles the looper. It stops once two
        // distinct frame indexes have been seen, or after five seconds.
        long end = SystemClock.uptimeMillis() + 5000;
        while (frames.size() < 2 && SystemClock.uptimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            frames.add(view.imageIndex);
        }
        // Frames are numbered from 1, so both 1 and 2 must have been shown.
        assertTrue(frames.contains(1) && frames.contains(2));
        assertEquals("Jumping Jacks", text(R.id.tvTitleAction));
        assertTrue(text(R.id.tvActionIntroduce).startsWith("Stand with your feet together"));
        assertNotNull(((android.widget.ImageView) view.findViewById(R.id.imgActionPreview)).getDrawable());
        controller.destroy();
    }

    @Test
    public void previousAndNextStopAtEitherEndAndTheVideoButtonFollows() {
        View video = view.findViewById(R.id.imgVideo);
        // The video button is hidden at position 0 and becomes visible at position 1.
        assertEquals(View.INVISIBLE, video.getVisibility());
        view.findViewById(R.id.imgPrev).performClick();
        // Prev at the first exercise shows a toast and leaves position at 0.
        assertEquals("No more action", ShadowToast.getTextOfLatestToast());
        assertEquals(0, view.position);

        view.findViewById(R.id.imgNext).performClick();
        assertEquals(1, view.position);
        assertEquals(View.VISIBLE, video.getVisibility());
        video.performClick();
        assertEquals("https://www.youtube.com/watch?v=l4kQd9eWclE", shadowOf(view).getNextStartedActivity().getDataString());

        // From position 1, six Next taps reach 7, the last of eight exercises. The seventh tap
        // shows a toast, making two toasts in all with the earlier Prev.
        for (int i = 0; i < 7; i++) {
            view.findViewById(R.id.imgNext).performClick();
        }
        assertEquals(7, view.position);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No more action", ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }
}
