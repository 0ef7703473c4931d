package com.lannoza.challenge.view;

import com.lannoza.challenge.ads.AdListener;

/**
 * Interstitial listener whose a() callback does nothing.
 */
class InstructionInterstitialAdListener extends AdListener {

    final InstructionModeFragment outer;

    InstructionInterstitialAdListener(InstructionModeFragment outer) {
        super(outer.b());
        this.outer = outer;
    }

    @Override
    public void a() {
    }

}
