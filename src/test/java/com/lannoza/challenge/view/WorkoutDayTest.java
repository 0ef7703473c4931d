/*
 * Runs ChallengeOneDayActionActivity under Robolectric for day 1 of plan abs/1.json and follows
 * the day through its steps. Each exercise gets a prepare step that speaks and beeps. Between
 * exercises, a rest step shows a list of done and coming exercises and a sliding preview, and a
 * completion button stores progress at the end. Settings come from static WorkoutUtils flags set
 * before the activity starts, and the helpers click, idle the main looper and read the fragment in
 * the content container. Further tests cover muted settings, progress that is not lowered by
 * redoing an earlier day, and the back dialog.
 */
package com.lannoza.challenge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abs.full.body.workouts.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannoza.challenge.util.WorkoutUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class WorkoutDayTest {

    private ActivityController<ChallengeOneDayActionActivity> controller;
    private ChallengeOneDayActionActivity activity;

    /**
     * The flags are static, so every test first resets them to English with sound and speech on. A
     * test that wants them off changes them before calling startDay.
     */
    @Before
    public void settings() {
        // As MainActivity loads them from "MySettingsPrefs"
        WorkoutUtils.currentLanguage = "en";
        WorkoutUtils.isSoundEnabled = true;
        WorkoutUtils.isTtsEnabled = true;
    }

    /** Day 1 of plan 1: Abdominal Crunches, Russian Twist, Mountain Climber. */
    private void startDay() {
        // idDay is zero based: 0 gives the "Day 1" title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeOneDayActionActivity.class)
                .putExtra("path", "abs/1.json").putExtra("idDay", 0);
        controller = Robolectric.buildActivity(ChallengeOneDayActionActivity.class, intent).setup();
        activity = controller.get();
    }

    private Object step() {
        // The content container holds the current step, either a PrepareFragment or a
        // RestFragment.
        return activity.getFragmentManager().findFragmentById(R.id.view_challenge_action_main_content);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int iconOfRow(ListView list, int position) {
        // A fresh row is built from the adapter with no recycled view, so its icon reflects the
        // adapter's current state.
        View row = list.getAdapter().getView(position, null, list);
        // The icon is compared by the drawable resource it was created from.
        return shadowOf(((ImageView) row.findViewById(R.id.imgIconDoneOrNot)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dayGoesFromStartToCompletionAndIsStored() {
        startDay();
        assertEquals("Day 1", activity.getTitle().toString());
        String[] names = {"Abdominal Crunches", "Russian Twist", "Mountain Climber"};
        for (int i = 0; i < names.length; i++) {
            assertTrue(step() instanceof PrepareFragment);
            assertEquals(names[i], text(R.id.tvExerciseName));
            // The speech engine tells that it is ready.
            ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
            // The exercise name is expected as spoken text only after the init listener receives
            // SUCCESS.
            speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
            assertEquals(names[i], speech.getLastSpokenText());
            // Tones add up over the day, one per prepare step so far: after the third exercise,
            // three have played.
            assertEquals(i + 1, ShadowToneGenerator.getPlayedTones().size());
            click(R.id.btDone);
            // Progress counts finished exercises, for example 1 after the first Done.
            assertEquals(i + 1, activity.getCurrentProgress());
            if (i < names.length - 1) {
                assertTrue(step() instanceof RestFragment);
                ListView list = activity.findViewById(R.id.lvInfoDay);
                // The finished row gets the check icon and the next row gets the arrow; for i = 0
                // these are rows 0 and 1.
                assertEquals(R.drawable.ic_check_finish, iconOfRow(list, i));
                assertEquals(R.drawable.td_ic_right_arrow, iconOfRow(list, i + 1));
                // exitAllowed stays false until the last exercise is done.
                assertFalse(ChallengeOneDayActionActivity.exitAllowed);
                click(R.id.btNext);
            }
        }
        assertTrue(ChallengeOneDayActionActivity.exitAllowed);
        // The completion button has no id, so it is found as the first Button in the window.
        Views.find(activity.getWindow().getDecorView(), Button.class).performClick();
        // Finishing day index 0 stores 0 under the plan path in MyChallengerPlanPrefs.
        assertEquals(0, activity.getSharedPreferences("MyChallengerPlanPrefs", Context.MODE_PRIVATE).getInt("abs/1.json", -1));
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void redoingAnEarlierDayKeepsTheLaterProgress() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyChallengerPlanPrefs", Context.MODE_PRIVATE);
        // Progress already saved as 10 must survive redoing day 0, so saving after an earlier day
        // does not lower the stored value.
        prefs.edit().putInt("abs/1.json", 10).commit();
        startDay();
        activity.saveAndExit(null);
        assertEquals(10, prefs.getInt("abs/1.json", -1));
    }

    @Test
    public void restPreviewCyclesThroughTheNextExercisesFrames() {
        startDay();
        click(R.id.btDone);
        RestFragment rest = (RestFragment) step();
        // After exercise 0, the rest step previews the next exercise, index 1, Russian Twist.
        assertEquals(1, rest.exerciseIndex);
        assertEquals("exercises/russian_twist", rest.exercises.get(rest.exerciseIndex).getImageFolder());
        // The timer task is run by hand, and each run lowers restTick by one: 2, then 1.
        new SlideTimerTask(rest).run();
        assertEquals(2, rest.restTick);
        // Idling runs the frame change posted to the main thread, after which the preview holds a
        // bitmap.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((BitmapDrawable) rest.restPreviewImage.getDrawable()).getBitmap());
        new SlideTimerTask(rest).run();
        assertEquals(1, rest.restTick);
        controller.destroy();
    }

    @Test
    public void voiceAndBeepOnlyWhenTheirSettingsAreOn() {
        WorkoutUtils.isTtsEnabled = false;
        WorkoutUtils.isSoundEnabled = false;
        startDay();
        shadowOf(Looper.getMainLooper()).idle();
        // With speech off, no TextToSpeech is created at all, and with sound off, no tone plays.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }

    @Test
    public void backMidDayAsksThenStaysOrQuits() {
        startDay();
        activity.onBackPressed();
        // Back mid-day opens a dialog in which left_btn quits and right_btn keeps the day going.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Quit", ((Button) dialog.findViewById(R.id.left_btn)).getText().toString());
        dialog.findViewById(R.id.right_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Staying leaves the day on its first prepare step.
        assertTrue(step() instanceof PrepareFragment);

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.left_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
