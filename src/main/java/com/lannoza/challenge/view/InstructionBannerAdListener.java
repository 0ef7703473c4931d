/*
 * Drives the instruction screen's banner through the fragment's rootView, bannerAdView and
 * bannerAdRequest fields.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.lannoza.challenge.ads.AdListener;

/**
 * Banner callbacks: onAdLoaded() reveals the ad frame, and onAdFailedToLoad(int) loads the banner
 * again.
 */
class InstructionBannerAdListener extends AdListener {

    final InstructionModeFragment outer;

    InstructionBannerAdListener(InstructionModeFragment outer, Context context) {
        super(context);
        this.outer = outer;
    }

    @Override
    public void onAdLoaded() {
        // Looked up from outer.rootView on each load, so onCreateView must already have inflated
        // it; the frame then slides in from the bottom.
        FrameLayout adLayout = (FrameLayout) outer.rootView.findViewById(R.id.frame_adview);
        adLayout.setVisibility(View.VISIBLE);
        Animation inFromBottomAnimation = AnimationUtils.makeInChildBottomAnimation(outer.bannerAdView.getContext());
        adLayout.startAnimation(inFromBottomAnimation);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Reloads with the same stored request; each further failure calls back here again, so
        // loading repeats until one succeeds.
        outer.bannerAdView.loadAd(outer.bannerAdRequest);
    }

}
