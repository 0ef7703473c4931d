/*
 * Shows the about screen as a fragment: onCreateView sets the activity title, inflates the layout
 * and then has initLogo attach a click listener to the logo image, passing the fragment itself to
 * that listener.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class AboutFragment extends Fragment {

	private ImageView logoView;
	private View rootView;

	/**
	 * Must run after rootView is inflated, because the logo is looked up inside it.
	 */
	private void initLogo() {
		logoView = (ImageView) rootView.findViewById(R.id.imgLogo);
		logoView.setOnClickListener(new AboutLogoClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getActivity().setTitle(getResources().getString(R.string.menu_about));
		rootView = inflater.inflate(R.layout.about_fragment, container, false);
		initLogo();
		return rootView;
	}
}
