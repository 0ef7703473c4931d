package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial: with no network it never loads, so it never shows.
 */
public class j {

    public j(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
    }

    /** Loads: nothing is fetched. */
    public void a(d_2 request) {
    }

    /** Sets the listener, which no load ever calls. */
    public void a(a_2 listener) {
    }

    /** Whether an ad has loaded. */
    public boolean a() {
        return false;
    }

    /** Shows a loaded ad. */
    public void b() {
    }
}
