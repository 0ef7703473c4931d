package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request; with no network it carries nothing.
 */
public class AdRequest {

    /** Stand-in for the request builder. */
    public static class Builder {

        /** Names a test device. */
        public Builder addTestDevice(String device) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
