/*
 * Drives MainActivity's settings screen under Robolectric. Each test starts the activity and opens
 * settings from the navigation row. It then clicks switches, cards or the language dialog and
 * checks the SharedPreferences file, the static WorkoutUtils flags, the started intents and the
 * translated texts. Clicks post work to the main looper, so the helpers idle it before asserting.
 * A language change can replace the activity, so the field is re-read from the controller after
 * the language dialog closes.
 */
package com.lannoza.challenge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abs.full.body.workouts.R;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;

import com.lannoza.challenge.MainActivity;
import com.lannoza.challenge.util.WorkoutUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openSettings() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The row is found by the menu item id because the NavigationView stub turns each item
        // into a TextView with that id. The language test later reads its text the same way.
        activity.findViewById(R.id.nav_setting).performClick();
        // Runs what the click posted to the main looper, so the settings views exist before any
        // test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences settings() {
        // The same private file the app writes. The tests read the isSoundEnable, isTTSEnable and
        // defaultLanguage keys from it.
        return activity.getSharedPreferences("MySettingsPrefs", Context.MODE_PRIVATE);
    }

    private void chooseLanguage(int radioId) {
        activity.findViewById(R.id.cvLanguageSetting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(radioId)).setChecked(true);
        // right_btn confirms the choice made with the radio button.
        dialog.findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A changed language can leave a new activity in the controller, so the field is
        // refreshed. choosingTheSavedLanguageChangesNothing checks the case where the instance
        // stays the same.
        activity = controller.get();
    }

    private String title() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void switchesAreSavedAndMirrored() {
        Switch sound = activity.findViewById(R.id.swSoundSetting);
        Switch tts = activity.findViewById(R.id.swTTSSetting);
        // A fresh start has sound on and speech off, so each click below flips its switch to the
        // other state.
        assertTrue(sound.isChecked());
        assertFalse(tts.isChecked());
        sound.performClick();
        tts.performClick();
        // The fallback values are the opposite of the expected ones, so these checks pass only if
        // the clicks actually wrote the keys.
        assertFalse(settings().getBoolean("isSoundEnable", true));
        assertFalse(WorkoutUtils.isSoundEnabled);
        assertTrue(settings().getBoolean("isTTSEnable", false));
        assertTrue(WorkoutUtils.isTtsEnabled);

        // Loaded again on the next start
        activity = Robolectric.setupActivity(MainActivity.class);
        assertFalse(WorkoutUtils.isSoundEnabled);
        assertTrue(WorkoutUtils.isTtsEnabled);
    }

    @Test
    public void cardsOpenTheStoreAndTheReminder() {
        activity.findViewById(R.id.cvRateUs).performClick();
        // Each intent is consumed right after its click, so each check sees the one that click
        // started.
        assertEquals("market://details?id=abs.full.body.workouts", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.cvAddRemindTime).performClick();
        assertEquals(RemindViewNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageChangesTheTextsAndIsKept() {
        chooseLanguage(R.id.rdDeutsch);
        assertEquals("de", settings().getString("defaultLanguage", "en"));
        // The new activity comes back on its main screen, so the toolbar shows the app title
        // rather than the settings title.
        assertEquals("Bauchmuskeltraining", title());
        assertEquals("Einstellungen", ((TextView) activity.findViewById(R.id.nav_setting)).getText().toString());

        // Started again
        openSettings();
        // The new activity reads "de" from the file, so the settings title is German from the
        // start.
        assertEquals("Einstellungen", title());
        chooseLanguage(R.id.rdItaly);
        assertEquals("Allenamento addominali", title());
        assertEquals("Impostazioni", ((TextView) activity.findViewById(R.id.nav_setting)).getText().toString());
    }

    @Test
    public void choosingTheSavedLanguageChangesNothing() {
        MainActivity before = activity;
        chooseLanguage(R.id.rdEnglish);
        // Same instance: choosing the language already in use does not restart the activity.
        // Because English is the fallback, no key is written either.
        assertSame(before, activity);
        assertFalse(settings().contains("defaultLanguage"));
        assertEquals("Settings", title());
    }
}
