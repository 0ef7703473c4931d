/*
 * AdListener tied to an InstructionModeFragment; the super constructor gets the fragment's host
 * activity, which getActivity() returns only while the fragment is attached.
 */
package com.lannoza.challenge.view;

import com.lannoza.challenge.ads.AdListener;

/**
 * Interstitial listener whose onAdLoaded() callback does nothing.
 */
class InstructionInterstitialAdListener extends AdListener {

    final InstructionModeFragment outer;

    InstructionInterstitialAdListener(InstructionModeFragment outer) {
        super(outer.getActivity());
        this.outer = outer;
    }

    @Override
    public void onAdLoaded() {
    }

}
