/*
 * Reads saved settings into static WorkoutUtils fields, applies the stored language to the app
 * resources, builds the toolbar and drawer, then shows a ChallengeFragment in the frame container.
 * Drawer choices either swap the fragment in that same container or start an outside activity, and
 * the drawer closes after every choice. Back closes an open drawer first; otherwise it may show a
 * dialog instead of leaving. The static WorkoutUtils values are shared state, so loadPreferences
 * must run before setLocale reads currentLanguage.
 */
package com.lannoza.challenge;

import abs.full.body.workouts.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import com.lannoza.challenge.dialog.CustomDialog;
import com.lannoza.challenge.util.WorkoutUtils;
import com.lannoza.challenge.view.AboutFragment;
import com.lannoza.challenge.view.ChallengeFragment;
import com.lannoza.challenge.view.InstructionFragment;
import com.lannoza.challenge.view.InstructionModeFragment;
import com.lannoza.challenge.view.SettingsFragment;

import java.util.Locale;

/**
 * Activity hosting the navigation drawer; it handles drawer item selection itself through
 * onNavigationItemSelected(MenuItem).
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Sets the locale on the live Configuration and pushes it back into Resources. onCreate calls
     * this before setContentView, so the inflated layout picks up strings in the chosen language.
     */
    private void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Copies stored settings into static WorkoutUtils fields and keeps the preferences handle in a
     * field.
     */
    private void loadPreferences() {
        // If nothing is saved yet, defaults are sound on, TTS off and language "en".
        preferences = getSharedPreferences("MySettingsPrefs", MODE_PRIVATE);
        WorkoutUtils.isSoundEnabled = preferences.getBoolean("isSoundEnable", true);
        WorkoutUtils.isTtsEnabled = preferences.getBoolean("isTTSEnable", false);
        WorkoutUtils.currentLanguage = preferences.getString("defaultLanguage", "en");
    }

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Assigned in loadPreferences, so it is null until onCreate has run.
     */
    private SharedPreferences preferences;
    private Toolbar toolbar;
    /**
     * Stays null until initDrawer runs, which is why resetNavigationSelection checks it.
     */
    private NavigationView navigationView;


    // Drawer toggle and navigation view setup
    public void initDrawer() {
        // The toggle is built with the toolbar field, so onCreate must assign toolbar before
        // calling this method.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        // Aligns the toggle's indicator with whether the drawer is currently open or closed.
        drawerToggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Highlights the challenge entry to match the ChallengeFragment that onCreate shows first.
        navigationView.setCheckedItem(R.id.nav_challenge);

    }

    // Marks the challenge entry as selected again
    public void resetNavigationSelection() {
        // Guards against a call made before initDrawer has assigned the view.
        if (navigationView != null)
            navigationView.setCheckedItem(R.id.nav_challenge);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        // fragment stays null for share, rate and any unknown id, so only the four screen entries
        // replace the frame content.
        Fragment fragment = null;
        // The transaction is begun for every item but committed only when a fragment was chosen.
        // Nothing here adds it to the back stack.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (id == R.id.nav_challenge) {
            fragment = new ChallengeFragment();
        } else if (id == R.id.nav_instruction) {
            fragment = createInstructionFragment();
        } else if (id == R.id.nav_setting) {
            fragment = new SettingsFragment();
        } else if (id == R.id.nav_about) {
            fragment = new AboutFragment();
        } else if (id == R.id.nav_share) {
            // Opens a chooser so the user picks which app sends the plain-text link.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/developer?id=Example+Developer");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_action)));
        } else if (id == R.id.nav_rate) {
            // Views a market-scheme URI that carries this app's package id.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=abs.full.body.workouts"));
            startActivity(intent);
        }

        if (fragment != null) {
            fragmentTransaction.replace(R.id.frame, fragment);
            fragmentTransaction.commit();
        }

        // Looks the drawer up again instead of using the drawerLayout field. Returning true marks
        // the tapped item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;

    }

    //Back Button
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // The rate dialog appears only when the network check passes and the back stack is
            // empty. Otherwise back behaves as usual.
            if (!WorkoutUtils.isNetworkAvailable(this)
                    || getSupportFragmentManager().getBackStackEntryCount() != 0) {
                super.onBackPressed();
            } else {
                // The dialog's button handling is given to RateDialogListener, which receives both
                // this activity and the dialog.
                final CustomDialog mDialog = new CustomDialog(this);
                mDialog.setTitle(getResources().getString(R.string.dialog_thank_you));
                mDialog.setMessage(getResources().getString(R.string.dialog_thank_and_rate_app));
                mDialog.setRightButtonText(getString(R.string.dialog_rate_now));
                mDialog.setLeftButtonText(getString(R.string.dialog_quit));
                mDialog.setDialogListener(new RateDialogListener(MainActivity.this, mDialog));
                mDialog.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: preferences load the language, setLocale applies it, and only then does
        // setContentView inflate views.
        loadPreferences();
        setLocale(WorkoutUtils.currentLanguage);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initDrawer();

        // Runs on every onCreate, including re-creation, and replaces whatever the frame held with
        // a new ChallengeFragment.
        Fragment fragment = new ChallengeFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Picks the instruction screen from WorkoutUtils.getWorkoutType(). For example, type 2 sets
     * selectedWorkoutType to 2 and returns InstructionModeFragment, while type 1 returns
     * InstructionFragment. getWorkoutType may be called up to three times.
     */
    private Fragment createInstructionFragment() {
        Fragment fragment;
        // Types 2, 3 and 4 set selectedWorkoutType to the same number and use the mode fragment.
        // Any other type leaves selectedWorkoutType unchanged.
        if (WorkoutUtils.getWorkoutType() == 3) {
            WorkoutUtils.selectedWorkoutType = 3;
            fragment = new InstructionModeFragment();
        } else if (WorkoutUtils.getWorkoutType() == 2) {
            WorkoutUtils.selectedWorkoutType = 2;
            fragment = new InstructionModeFragment();
        } else if (WorkoutUtils.getWorkoutType() == 4) {
            WorkoutUtils.selectedWorkoutType = 4;
            fragment = new InstructionModeFragment();
        } else fragment = new InstructionFragment();
        return fragment;
    }

    /**
     * Adds nothing beyond what the superclass does.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
