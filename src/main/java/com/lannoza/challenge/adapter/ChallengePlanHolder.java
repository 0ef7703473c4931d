/*
 * Holds the day-number text and the check icon of one plan cell, along with the adapter that made
 * it.
 */
package com.lannoza.challenge.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ChallengePlanHolder {

    TextView dayText;
    ImageView dayIcon;
    final ChallengePlanAdapter adapter;

    public ChallengePlanHolder(ChallengePlanAdapter a) {

        adapter = a;
    }
}
