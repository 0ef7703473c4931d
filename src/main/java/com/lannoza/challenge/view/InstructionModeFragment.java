/*
 * Shows a list backed by ActionModeAdapter and hosts a banner ad and an interstitial ad.
 * onCreateView inflates rootView, sets up the list and its click listener, then loads both ads.
 * InstructionBannerAdListener reads rootView, bannerAdView and bannerAdRequest, and
 * InstructionModeItemClickListener calls showAds after each tap. The lifecycle overrides forward
 * resume, pause and destroy to the banner.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lannoza.challenge.adapter.ActionModeAdapter;
import com.lannoza.challenge.util.WorkoutUtils;

public class InstructionModeFragment extends Fragment {

    /**
     * Package-private so the banner listener can find the ad frame in it.
     */
    View rootView;
    private ListView instructionList;
    private ActionModeAdapter instructionAdapter;
    private AppCompatActivity hostActivity;

    AdView bannerAdView;
    private InterstitialAd interstitialAd;
    /**
     * Kept so that a failed banner load can be retried with the same request.
     */
    AdRequest bannerAdRequest;

    final void showAds() {
        WorkoutUtils.logDebug("show full ads");
        // Needs initInterstitialAd to have run; if no ad has loaded yet, nothing is shown.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void initBannerAd() {
        this.bannerAdView = (AdView) rootView
                .findViewById(R.id.adBannerView);
        this.bannerAdRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build();
        // The listener is set before loadAd so that the load's callbacks reach it.
        bannerAdView.setAdListener(new InstructionBannerAdListener(this, getActivity()));
        bannerAdView.loadAd(this.bannerAdRequest);
    }

    public void initInterstitialAd() {
        interstitialAd = new InterstitialAd(hostActivity);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InstructionInterstitialAdListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_instruction_mode, container, false);

        // Set before initInterstitialAd runs, because that method builds the ad with it.
        hostActivity = (AppCompatActivity) getActivity();
        instructionList = (ListView) rootView.findViewById(R.id.lvInstructionMode);
        instructionAdapter = new ActionModeAdapter(getActivity());
        instructionList.setAdapter(instructionAdapter);
        instructionList.setOnItemClickListener(new InstructionModeItemClickListener(this));

        initInterstitialAd();
        initBannerAd();

        return rootView;
    }


    @Override
    public void onResume() {
        // super runs first here, but last in onPause() and onDestroy().
        super.onResume();
        // bannerAdView is assigned only in initBannerAd, so this check covers calls made before
        // onCreateView has run.
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

}
