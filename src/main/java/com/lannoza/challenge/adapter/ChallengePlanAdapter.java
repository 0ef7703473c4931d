/*
 * Fills a grid of 30 square day cells for the challenge plan. The hosting context must be a
 * ChallengePlanView, whose completed-day count is read once in the constructor. Cells at positions
 * up to that count show a check icon in place of the day number. Every call to getView inflates a
 * fresh cell, so no cell is recycled.
 */
package com.lannoza.challenge.adapter;

import abs.full.body.workouts.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoza.challenge.model.Stage;
import com.lannoza.challenge.view.ChallengePlanView;

import java.util.ArrayList;

public class ChallengePlanAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Stage> days;
    private int completedDays;
    private LayoutInflater inflater = null;

    public ChallengePlanAdapter(Context c) {

        context = c;
        // The cast throws ClassCastException if the adapter is built with any other kind of
        // context.
        completedDays = ((ChallengePlanView) context).getCompletedDays();
        buildDays();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private void buildDays() {

        days = new ArrayList<>();
        // Day numbers run from 1 to 30, so position p holds day p + 1.
        for (int i = 1; i <= 30; ++i) {
            days.add(new Stage(i, i, null));
        }
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChallengePlanHolder holder = new ChallengePlanHolder(this);
        convertView = inflater.inflate(R.layout.item_challenge_one_day, null);

        // getDimension returns pixels as a float, and the cast drops the fraction. The same value
        // serves as both width and height.
        int rowHeight = (int)context.getResources().getDimension(R.dimen.gridview_row_height);
        // Inflating with a null parent leaves the cell without layout params from the grid, so
        // square ones are set here.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(rowHeight, rowHeight);
        convertView.setLayoutParams(params);

        holder.dayText = (TextView) convertView.findViewById(R.id.tvChallengeOneDay);
        holder.dayIcon = (ImageView) convertView.findViewById(R.id.imgChallengeOneDay);

        holder.dayText.setText(days.get(position).getNumber() + "");

        // Positions up to and including completedDays are checked. With getCompletedDays() at 2, days
        // 1 to 3 are checked. INVISIBLE hides the number but keeps its space.
        if (position <= completedDays) {
            holder.dayIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_finish));
            holder.dayText.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
