package com.lannoza.challenge;

import abs.full.body.workouts.R;

/**
 * The attribute arrays that custom views read.
 */
public final class Styleables {
    /** CircleProgress's three dot colours, indices 0, 1 and 2. */
    public static final int[] CircleProgress = R.styleable.CircleProgress;

    private Styleables() {
    }
}
