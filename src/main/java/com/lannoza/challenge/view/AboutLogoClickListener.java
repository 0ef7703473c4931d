/*
 * Click handler for the about screen's logo: passes the host activity and the developer-page link
 * to WorkoutUtils.openUrl, which the tests observe as a view intent.
 */
package com.lannoza.challenge.view;

import android.view.View;

import com.lannoza.challenge.util.WorkoutUtils;

/**
 * Opens the developer's store page.
 */
class AboutLogoClickListener implements View.OnClickListener {

    final AboutFragment outer;

    AboutLogoClickListener(AboutFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        WorkoutUtils.openUrl(outer.getActivity(), "https://play.google.com/store/apps/developer?id=Example+Developer");
    }
}
