/*
 * Opens ActionInstructionView with the tapped row index as the "position" extra, then asks the
 * fragment to show its interstitial, which appears only if it has already loaded.
 */
package com.lannoza.challenge.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class InstructionModeItemClickListener implements AdapterView.OnItemClickListener {

    final InstructionModeFragment outer;

    InstructionModeItemClickListener(InstructionModeFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(outer.getActivity(), ActionInstructionView.class);
        intent.putExtra("position", position);
        outer.startActivity(intent);
        outer.showAds();
    }

}
