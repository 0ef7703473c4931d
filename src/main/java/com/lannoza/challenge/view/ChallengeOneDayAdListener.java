/*
 * AdListener subclass tied to a ChallengeOneDayActionActivity, which is both passed to the super
 * constructor and kept in activity.
 */
package com.lannoza.challenge.view;

import com.lannoza.challenge.ads.AdListener;

/**
 * Ad listener whose onAdLoaded() callback does nothing.
 */
class ChallengeOneDayAdListener extends AdListener {

    final ChallengeOneDayActionActivity activity;

    ChallengeOneDayAdListener(ChallengeOneDayActionActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

}
