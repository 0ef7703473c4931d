/*
 * Subclass of the project's AdListener bound to an ActionInstructionView, which goes to the super
 * constructor and is also kept in outer.
 */
package com.lannoza.challenge.view;

import com.lannoza.challenge.ads.AdListener;

/**
 * Ad listener whose onAdLoaded() callback does nothing.
 */
class ActionInstructionAdListener extends AdListener {

    final ActionInstructionView outer;

    ActionInstructionAdListener(ActionInstructionView outer) {
        super(outer);
        this.outer = outer;
    }

    @Override
    public void onAdLoaded() {
    }

}
