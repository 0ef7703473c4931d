/*
 * Lists the saved reminders, each with its time, an on/off switch and a delete icon. The reminders
 * are read through the instance returned by WorkoutDatabase.getInstance when the adapter is built.
 * The list, repository and context are package-visible so the switch and delete listeners can
 * change both the list and the stored rows. Each row gets new listeners bound to its position and
 * reminder.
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
import android.widget.Switch;
import android.widget.TextView;

import com.lannoza.challenge.model.Reminder;
import com.lannoza.challenge.util.WorkoutDatabase;

import java.io.IOException;
import java.util.ArrayList;

public class RemindTimeAdapter extends BaseAdapter {

    ArrayList<Reminder> reminders;
    WorkoutDatabase repository;
    Context context;
    private LayoutInflater inflater = null;

    public RemindTimeAdapter(Context c) {

        context = c;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            // loadReminders needs repository, so it runs only after getInstance has returned.
            repository = WorkoutDatabase.getInstance(context);
            loadReminders();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void loadReminders() {

        reminders = repository.getReminders();
    }

    @Override
    public int getCount() {
        return reminders.size();
    }

    @Override
    public Object getItem(int position) {
        return reminders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the reminders' stored ids, not their positions.
        return reminders.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Reminder reminder = reminders.get(position);
        RemindTimeHolder holder = new RemindTimeHolder(this);
        convertView = inflater.inflate(R.layout.item_remind_time, null);

        holder.timeView = (TextView) convertView.findViewById(R.id.tvTimeRemind);
        holder.switchView = (Switch) convertView.findViewById(R.id.swOnOffRemind);
        holder.deleteIcon = (ImageView) convertView.findViewById(R.id.imgDeleteRemind);

        holder.timeView.setText(reminder.getTime());
        // The checked state is set before the listener is attached, so filling the row does not
        // fire a change or write to the repository.
        holder.switchView.setChecked(reminder.isEnabled());

        holder.switchView.setOnCheckedChangeListener(new RemindSwitchListener(this, position, reminder));
        holder.deleteIcon.setOnClickListener(new RemindDeleteListener(this, position, reminder));

        convertView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.listview_in));
        return convertView;
    }
}
