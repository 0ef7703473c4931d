/*
 * Maps animation progress onto a symmetric cubic ease-in-out curve.
 */
package com.lannoza.challenge.circleprogress;

import android.animation.TimeInterpolator;

public class EaseInOutCubicInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float v) {
        float accel = 0.5f;
        float t = v*2;
        // The first half gives 0.5*t^3 (0.25 maps to 0.0625); the mirrored half reaches 0.5 at 0.5
        // and 1 at 1.
        return t < 1
                ? t*(accel*t*t)
                : (t-2)*(accel*(t-2)*(t-2)) + 1;
    }
}
