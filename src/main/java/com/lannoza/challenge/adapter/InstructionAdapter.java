/*
 * Shows a fixed list of four workout categories, each with a localized title and a drawable icon.
 * The entries are built once in the constructor from string and drawable resources. getView writes
 * the title and icon of the entry at each position into its row.
 */
package com.lannoza.challenge.adapter;

import abs.full.body.workouts.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoza.challenge.model.Badge;

import java.util.ArrayList;

/**
 * Class for adapter to show the instruction list
 */
public class InstructionAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Badge> instructions;
    private LayoutInflater inflater = null;

    public InstructionAdapter(Context c) {
        context = c;
        loadInstructions();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void loadInstructions() {

        // Starting from a fresh list keeps the four entries from doubling if loadInstructions is
        // called again. Their insertion order is the row order.
        instructions = new ArrayList<>();
        instructions.add(new Badge(context.getString(R.string.tv_full_body_workout), R.drawable.body));
        instructions.add(new Badge(context.getString(R.string.tv_abs_workout), R.drawable.ic_abs));
        instructions.add(new Badge(context.getString(R.string.tv_butt_workout), R.drawable.butt));
        instructions.add(new Badge(context.getString(R.string.tv_arm_workout), R.drawable.arm));
    }

    @Override
    public int getCount() {
        return instructions.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The holder only carries the views looked up during this call. It is not stored on the
        // row, so the views are found again each time.
        InstructionHolder holder = new InstructionHolder(this);
        // Text and icon are set on every row, a recycled convertView too; the animation only on a
        // newly inflated one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_instruction, null);

            convertView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.listview_in));
        }
        holder.nameView = (TextView) convertView.findViewById(R.id.tvNameInstruction);
        holder.iconView = (ImageView) convertView.findViewById(R.id.imgIconInstruction);

        holder.nameView.setText(instructions.get(position).getName());
        // The value from getCount() on each entry is used as a drawable resource id, which is the
        // value passed second when the entry was built.
        holder.iconView.setImageDrawable(context.getResources().getDrawable(instructions.get(position).getCount()));

        return convertView;
    }
}
