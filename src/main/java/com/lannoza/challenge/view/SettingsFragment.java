/*
 * Settings screen that restores the sound and speech switches from the "MySettingsPrefs"
 * preferences and wires each control to its own listener class. LanguageClickListener fills
 * languageRadioGroup and calls restoreLanguageSelection, which also records the saved code.
 * LanguageDialogCallback then uses isLanguageChanged and getSelectedLanguage, and changeLanguage
 * applies and stores the result.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.lannoza.challenge.MainActivity;

import java.util.Locale;

public class SettingsFragment extends Fragment {

    /**
     * Set in initViews; the listeners use it to build dialogs and start activities.
     */
    Context context;
    private View rootView;
    private Switch soundSwitch, ttsSwitch;
    private CardView remindTimeCard, rateUsCard, languageCard;

    /**
     * Null until the language dialog is first opened; set by LanguageClickListener.
     */
    RadioGroup languageRadioGroup;
    /**
     * The saved language code as of the last restoreLanguageSelection call; isLanguageChanged uses
     * it as its baseline.
     */
    private String selectedLanguage;

    SharedPreferences settingsPrefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_settings, container, false);
        // Runs after rootView is assigned, since every view lookup goes through it.
        initViews();
        return rootView;
    }

    private void initViews() {
        getActivity().setTitle(getResources().getString(R.string.action_settings));
        context = getActivity();
        settingsPrefs = getActivity().getSharedPreferences("MySettingsPrefs", Context.MODE_PRIVATE);
        soundSwitch = (Switch) rootView.findViewById(R.id.swSoundSetting);
        ttsSwitch = (Switch) rootView.findViewById(R.id.swTTSSetting);
        remindTimeCard = (CardView) rootView.findViewById(R.id.cvAddRemindTime);
        rateUsCard = (CardView) rootView.findViewById(R.id.cvRateUs);
        languageCard = (CardView) rootView.findViewById(R.id.cvLanguageSetting);

        // A missing key turns sound on and speech off. The listeners are attached after
        // setChecked, so restoring the state does not fire them.
        soundSwitch.setChecked(settingsPrefs.getBoolean("isSoundEnable", true));
        soundSwitch.setOnCheckedChangeListener(new SoundToggleListener(this));
        ttsSwitch.setChecked(settingsPrefs.getBoolean("isTTSEnable", false));
        ttsSwitch.setOnCheckedChangeListener(new TtsToggleListener(this));
        remindTimeCard.setOnClickListener(new RemindOpenListener(this));
        rateUsCard.setOnClickListener(new RateUsClickListener(this));
        languageCard.setOnClickListener(new LanguageClickListener(this));
    }

    final String getSelectedLanguage() {
        String language = "en";
        // Unmatched ids, including -1 when nothing is ticked, fall back to "en".
        switch (languageRadioGroup.getCheckedRadioButtonId()) {
            case R.id.rdEnglish:
                language = "en";
                break;
            case R.id.rdDeutsch:
                language = "de";
                break;
            case R.id.rdEspanol:
                language = "es";
                break;
            case R.id.rdFrance:
                language = "fr";
                break;
            case R.id.rdItaly:
                language = "it";
                break;
            default:
                break;
        }
        return language;
    }

    final boolean isLanguageChanged() {
        // For example, saved "fr" with Italy ticked gives "it", which differs, so this returns
        // true; case is ignored.
        return !getSelectedLanguage().equalsIgnoreCase(selectedLanguage);
    }

    final void restoreLanguageSelection() {
        // Defaults to "en" when nothing is saved; an unknown code ticks no button.
        selectedLanguage = settingsPrefs.getString("defaultLanguage", "en");
        switch (selectedLanguage) {
            case "en":
                ((RadioButton) languageRadioGroup.findViewById(R.id.rdEnglish)).setChecked(true);
                break;
            case "de":
                ((RadioButton) languageRadioGroup.findViewById(R.id.rdDeutsch)).setChecked(true);
                break;
            case "es":
                ((RadioButton) languageRadioGroup.findViewById(R.id.rdEspanol)).setChecked(true);
                break;
            case "fr":
                ((RadioButton) languageRadioGroup.findViewById(R.id.rdFrance)).setChecked(true);
                break;
            case "it":
                ((RadioButton) languageRadioGroup.findViewById(R.id.rdItaly)).setChecked(true);
                break;
            default:
                break;
        }
    }

    void changeLanguage(String language) {
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Setting the configuration's locale and calling updateConfiguration makes the app's
        // resources use the new language.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        // The activity is recreated so that its views reload under the new locale.
        getActivity().recreate();
        ((MainActivity) getActivity()).resetNavigationSelection();
        SharedPreferences.Editor editor = settingsPrefs.edit();
        editor.putString("defaultLanguage", language);
        // Saving the code lets restoreLanguageSelection tick it next time and makes it the new
        // baseline.
        editor.commit();
    }

}
