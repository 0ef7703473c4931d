/*
 * Click listener that opens the RemindViewNew activity from the SettingsFragment it holds; no
 * extras are passed.
 */
package com.lannoza.challenge.view;

import android.content.Intent;
import android.view.View;

class RemindOpenListener implements View.OnClickListener {

    final SettingsFragment outer;

    RemindOpenListener(SettingsFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(outer.getActivity(), RemindViewNew.class);
        outer.startActivity(intent);
    }

}
