package com.lannoza.challenge.ads;

import android.content.Context;

public class AdListener extends com.google.android.gms.ads.AdListener {
    private Context context;

    public AdListener(Context context) {
        super();
        this.context = context;
    }

    /**
     * Every event code falls to the default branch and returns without action.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        switch (errorCode) {
            default:
                return;
        }
    }

    @Override
    public void onAdClosed(){
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }
}
