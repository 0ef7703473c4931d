package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request builder.
 */
public class f {

    /** Names a test device. */
    public f b(String device) {
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2();
    }
}
