/*
 * Robolectric tests of the home activity. Each test starts a fresh MainActivity, then drives the
 * toolbar's navigation button, drawer rows, back key and dialog buttons. It checks which fragment
 * sits in the frame, which intent was started and whether the activity finishes. The pick helper
 * is the shared route through the drawer, and it idles the main looper so that queued fragment
 * transactions and the drawer's closing take effect before the assertions. The two link constants
 * are the literal strings that the click listeners pass to openUrl.
 */
package com.lannoza.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abs.full.body.workouts.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.lannoza.challenge.view.AboutFragment;
import com.lannoza.challenge.view.ChallengeFragment;
import com.lannoza.challenge.view.InstructionFragment;
import com.lannoza.challenge.view.InstructionModeFragment;
import com.lannoza.challenge.view.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The developer page is opened by the about logo and also sent as the share text.
     */
    private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Example+Developer";
    private static final String STORE_PAGE = "market://details?id=abs.full.body.workouts";

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void startApp() {
        // setupActivity takes the activity through create, start and resume, so the drawer and the
        // home fragment exist before each test body runs.
        activity = Robolectric.setupActivity(MainActivity.class);
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** Opens the drawer with the toolbar's button and taps the row. */
    private void pick(int navId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation toggle has no id, so the loop clicks each ImageButton child of the
        // toolbar to reach it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.findViewById(navId).performClick();
        // Idling runs the pending fragment transaction and the drawer close; without it the
        // following checks would still see the old state.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private Object shownFragment() {
        // The fragment that currently occupies the frame container, or null if there is none.
        return activity.getFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void homeShowsToolbarAndSixLevelCards() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Abs Workout", toolbar.getTitle().toString());
        assertTrue(shownFragment() instanceof ChallengeFragment);
        int[] cards = {R.id.home_challenge_beginner1, R.id.home_challenge_beginner2, R.id.home_challenge_inter1,
                R.id.home_challenge_inter2, R.id.home_challenge_advance1, R.id.home_challenge_advance2};
        for (int card : cards) {
            assertTrue(activity.findViewById(card).isShown());
        }
        assertTrue(activity.findViewById(R.id.adBannerView).isShown());
    }

    @Test
    public void drawerSwapsScreensIntoTheFrame() {
        pick(R.id.nav_instruction);
        assertTrue(shownFragment() instanceof InstructionModeFragment);
        ListView list = activity.findViewById(R.id.lvInstructionMode);
        // The full instruction list has eight rows; a single category shows fewer, five in the
        // later test.
        assertEquals(8, list.getAdapter().getCount());
        pick(R.id.nav_setting);
        assertTrue(shownFragment() instanceof SettingsFragment);
        assertEquals("Settings", activity.getTitle().toString());
        pick(R.id.nav_about);
        assertTrue(shownFragment() instanceof AboutFragment);
        pick(R.id.nav_challenge);
        assertTrue(shownFragment() instanceof ChallengeFragment);
    }

    @Test
    public void shareOffersTheLinkAndRateOpensTheStore() {
        pick(R.id.nav_share);
        // Share starts a chooser that wraps a send intent, and the link travels in that inner
        // intent's EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(DEVELOPER_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
        pick(R.id.nav_rate);
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        // Rating only starts the store intent; the home challenge screen stays in the frame.
        assertTrue(shownFragment() instanceof ChallengeFragment);
    }

    @Test
    public void aboutLogoOpensTheDeveloperPage() {
        pick(R.id.nav_about);
        activity.findViewById(R.id.imgLogo).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(DEVELOPER_PAGE, intent.getDataString());
    }

    @Test
    public void backClosesTheDrawerThenAsksToRate() {
        // The first back press only closes the open drawer, so no dialog appears yet.
        drawer.openDrawer(GravityCompat.START);
        activity.onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        // The second back press shows the rate dialog. Its right button maps to onConfirm, which
        // opens the store; the test expects the dialog dismissed and the app still running.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.right_btn).performClick();
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The left button maps to onCancel, which finishes the activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.left_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryOpensItsExercisesAndBackReturnsToTheCategories() {
        // Puts the category screen straight into the frame through the support manager, without
        // going through the drawer.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new InstructionFragment());
        transaction.commit();
        shadowOf(Looper.getMainLooper()).idle();
        ListView categories = activity.findViewById(R.id.lvInstruction);
        assertEquals(4, categories.getAdapter().getCount());
        // A recycled row shows its new position's category.
        View row = categories.getAdapter().getView(1, categories.getAdapter().getView(0, null, categories), categories);
        assertEquals("Abs workout", ((TextView) row.findViewById(R.id.tvNameInstruction)).getText().toString());
        // Position 2 opens a category whose exercise list has five rows.
        categories.performItemClick(null, 2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment() instanceof InstructionModeFragment);
        ListView butt = activity.findViewById(R.id.lvInstructionMode);
        assertEquals(5, butt.getAdapter().getCount());
        // With a category open, back returns to the category list instead of asking for a rating.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(shownFragment() instanceof InstructionFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithoutNetworkLeavesWithoutTheDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, back finishes the activity at once and shows no rate dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }
}
