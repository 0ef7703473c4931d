package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request, under its other name.
 */
public class AdRequest extends d_2 {

    /** Stand-in for the request builder, under its other name. */
    public static class Builder extends f {
        @Override
        public Builder b(String device) {
            return this;
        }

        @Override
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
