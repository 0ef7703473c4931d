/*
 * Robolectric tests of the plan and day screens. A home card launches ChallengePlanView with a
 * plan path, and the plan grid ticks every day up to the last finished one. That day is stored in
 * the "MyChallengerPlanPrefs" preferences under the plan's path. Locked days show a toast, and the
 * day intro lists its exercises and starts the action activity. Tests seed progress directly in
 * preferences and open screens with the "path" and "idDay" extras the app itself puts on intents,
 * so each test can begin at any day.
 */
package com.lannoza.challenge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abs.full.body.workouts.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannoza.challenge.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChallengePlanTest {

    /**
     * The key is the plan path and the value is the zero-based index of the last finished day.
     * commit writes synchronously, so a screen opened next reads the new value.
     */
    private static void saveLastDoneDay(String plan, int day) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyChallengerPlanPrefs", Context.MODE_PRIVATE)
                .edit().putInt(plan, day).commit();
    }

    /**
     * Builds the plan activity with the path extra a home card would set, and runs it through
     * setup.
     */
    private static ChallengePlanView openPlan(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengePlanView.class).putExtra("path", path);
        return Robolectric.buildActivity(ChallengePlanView.class, intent).setup().get();
    }

    private static ChallengeOneDayIntroView openDay(String path, int day) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeOneDayIntroView.class)
                .putExtra("path", path).putExtra("idDay", day);
        return Robolectric.buildActivity(ChallengeOneDayIntroView.class, intent).setup().get();
    }

    /**
     * A finished day hides its day-number text, so the check reads that view's visibility.
     */
    private static boolean ticked(GridView grid, int position) {
        View cell = grid.getAdapter().getView(position, null, grid);
        return cell.findViewById(R.id.tvChallengeOneDay).getVisibility() == View.INVISIBLE;
    }

    @Test
    public void cardOpensItsPlanWithFinishedDaysTicked() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.home_challenge_inter1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChallengePlanView.class.getName(), intent.getComponent().getClassName());
        assertEquals("abs/3.json", intent.getStringExtra("path"));

        saveLastDoneDay("abs/3.json", 2);
        ChallengePlanView plan = openPlan("abs/3.json");
        assertEquals("Abs workout", ((TextView) plan.findViewById(R.id.tvTitlePlan)).getText().toString());
        // Last done day 2 means days 0, 1 and 2 are finished, so 30 minus 3 leaves 27.
        assertEquals("27 days left", ((TextView) plan.findViewById(R.id.tvSumDayLeft)).getText().toString());
        GridView grid = plan.findViewById(R.id.grvAllDay);
        assertEquals(30, grid.getAdapter().getCount());
        // Cell 2 is the last finished day and is ticked; cell 3 is the next day and is not.
        assertTrue(ticked(grid, 2));
        assertTrue(!ticked(grid, 3));
    }

    @Test
    public void lockedDayToastsAndOpenDaysOpen() {
        ChallengePlanView plan = openPlan("abs/1.json");
        GridView grid = plan.findViewById(R.id.grvAllDay);
        // With nothing finished, day 1 is locked, so a toast appears and no activity starts.
        grid.performItemClick(null, 1, 1);
        assertEquals("Please finish the previous day first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plan).getNextStartedActivity());
        // Day 0 opens on a fresh plan, and its index travels as idDay.
        grid.performItemClick(null, 0, 0);
        assertEquals(0, shadowOf(plan).getNextStartedActivity().getIntExtra("idDay", -1));
    }

    @Test
    public void startOpensTheDayAfterTheLastDoneOneUntilThePlanIsDone() {
        saveLastDoneDay("abs/2.json", 4);
        ChallengePlanView plan = openPlan("abs/2.json");
        // Last done day 4, so Start opens day 5.
        plan.goToDayIntro(null);
        Intent intent = shadowOf(plan).getNextStartedActivity();
        assertEquals(ChallengeOneDayIntroView.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("idDay", -1));

        // Day 29 is the last of the 30 days, so the plan counts as complete. The summary and a
        // toast both say so, and Start opens nothing.
        saveLastDoneDay("abs/2.json", 29);
        plan = openPlan("abs/2.json");
        assertEquals("You have completed this plan!", ((TextView) plan.findViewById(R.id.tvSumDayLeft)).getText().toString());
        plan.goToDayIntro(null);
        assertNull(shadowOf(plan).getNextStartedActivity());
        assertEquals("You have completed this plan!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dayIntroListsExercisesWithSecondsAfterAPlank() {
        ChallengeOneDayIntroView day = openDay("abs/1.json", 1);
        // idDay 1 is shown as "Day 2", so titles are one-based.
        assertEquals("Day 2", ((TextView) day.findViewById(R.id.tvTitleDay)).getText().toString());
        ListView list = day.findViewById(R.id.lvInfoDay);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Plank", ((TextView) row.findViewById(R.id.tvExerciseName)).getText().toString());
        // The plank row adds " s" to its seconds, while row 0 shows its bare count.
        assertEquals("21 s", ((TextView) row.findViewById(R.id.tvExerciseTime)).getText().toString());
        row = list.getAdapter().getView(0, null, list);
        assertEquals("12", ((TextView) row.findViewById(R.id.tvExerciseTime)).getText().toString());

        // Start passes the same day id on and closes the intro.
        day.startAction(null);
        Intent intent = shadowOf(day).getNextStartedActivity();
        assertEquals(ChallengeOneDayActionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("idDay", -1));
        assertTrue(day.isFinishing());
    }

    @Test
    public void restDayFinishMarksItDoneAndReturnsToThePlan() {
        ChallengeOneDayIntroView day = openDay("abs/1.json", 3);
        // Day 3 of this plan is a rest day, so its layout has no exercise list.
        assertNull(day.findViewById(R.id.lvInfoDay));
        day.finish(null);
        // Finishing the rest day stores 3 as the last done day.
        assertEquals(3, day.getSharedPreferences("MyChallengerPlanPrefs", Context.MODE_PRIVATE).getInt("abs/1.json", -1));
        Intent intent = shadowOf(day).getNextStartedActivity();
        assertEquals(ChallengePlanView.class.getName(), intent.getComponent().getClassName());
        assertTrue(day.isFinishing());

        // Done again after later days: the later progress stays.
        saveLastDoneDay("abs/1.json", 10);
        openDay("abs/1.json", 3).finish(null);
        // Finishing day 3 again after progress 10 leaves 10 in place.
        assertEquals(10, day.getSharedPreferences("MyChallengerPlanPrefs", Context.MODE_PRIVATE).getInt("abs/1.json", -1));
    }
}
