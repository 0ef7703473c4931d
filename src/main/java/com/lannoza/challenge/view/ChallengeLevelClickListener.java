/*
 * Starts ChallengePlanView for the tapped level card. It first records that level in the
 * fragment's planIndex, then passes the fragment's plan asset path as the "path" extra.
 */
package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.content.Intent;
import android.view.View;

class ChallengeLevelClickListener implements View.OnClickListener {

    final ChallengeFragment outer;

    ChallengeLevelClickListener(ChallengeFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(outer.context, ChallengePlanView.class);
        // Cards map to levels 1 to 6 in the order listed; for example, home_challenge_inter1 gives
        // 3. Any other id keeps the previous planIndex.
        switch (v.getId()) {
            case R.id.home_challenge_beginner1:
                outer.planIndex = 1;
                break;
            case R.id.home_challenge_beginner2:
                outer.planIndex = 2;
                break;
            case R.id.home_challenge_inter1:
                outer.planIndex = 3;
                break;
            case R.id.home_challenge_inter2:
                outer.planIndex = 4;
                break;
            case R.id.home_challenge_advance1:
                outer.planIndex = 5;
                break;
            case R.id.home_challenge_advance2:
                outer.planIndex = 6;
                break;
            default:
                break;
        }
        // Read after the switch, so getPlanAssetPath runs with the new planIndex.
        intent.putExtra("path", outer.getPlanAssetPath());
        outer.context.startActivity(intent);
    }

}
