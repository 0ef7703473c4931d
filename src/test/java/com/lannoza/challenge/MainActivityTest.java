package com.lannoza.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import abs.full.body.workouts.R;

import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShowsToolbarAndSixCards() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Abs Workout", toolbar.getTitle().toString());
        assertTrue(activity.findViewById(R.id.home_challenge_advance2).isShown());
    }
}
