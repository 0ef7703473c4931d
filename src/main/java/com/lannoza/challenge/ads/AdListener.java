/*
 * Ad event listener that stores the Context it is given and gives the load, failure, close,
 * leave-app and open callbacks empty bodies, so no ad event leads to any action.
 */
package com.lannoza.challenge.ads;

import android.content.Context;

public class AdListener extends com.google.android.gms.ads.AdListener {
    private Context context;

    public AdListener(Context context) {
        super();
        this.context = context;
    }

    /**
     * Every event, whatever its error code, is ignored.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }
}
