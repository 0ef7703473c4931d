/*
 * Item-click listener bound to an AddRemindTimeView kept in outer; onItemClick runs no statements,
 * so row taps have no effect.
 */
package com.lannoza.challenge.view;

import android.view.View;
import android.widget.AdapterView;

class AddRemindTimeItemClickListener implements AdapterView.OnItemClickListener {

    final AddRemindTimeView outer;

    AddRemindTimeItemClickListener(AddRemindTimeView outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

}
