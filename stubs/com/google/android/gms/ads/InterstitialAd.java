package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial: with no network it never loads, so it never shows.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads: nothing is fetched. */
    public void loadAd(AdRequest request) {
    }

    /** Sets the listener, which no load ever calls. */
    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows a loaded ad. */
    public void show() {
    }
}
