package com.lannoza.challenge.view;

import android.speech.tts.TextToSpeech;

import com.lannoza.challenge.util.WorkoutUtils;

/**
 * Says the exercise's name in the app's language once the speech engine is ready.
 */
class PrepareSpeechListener implements TextToSpeech.OnInitListener {

    final PrepareFragment outer;

    PrepareSpeechListener(PrepareFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            WorkoutUtils.setTtsLanguage(outer.textToSpeech, WorkoutUtils.currentLanguage);
            outer.textToSpeech.speak(outer.exercise.getName(), TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }
}
