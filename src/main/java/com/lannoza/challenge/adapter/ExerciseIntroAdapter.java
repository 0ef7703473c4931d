/*
 * Lists the exercises of one challenge day with their durations. The constructor reads the day id
 * and plan path from its ChallengeOneDayIntroView context, then loads that day's exercises through
 * WorkoutUtils. Those two reads must come first, because loadExercises uses them. When the day has
 * no exercises, the activity's content is replaced with the rest-day layout and the list has zero
 * rows.
 */
package com.lannoza.challenge.adapter;

import abs.full.body.workouts.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannoza.challenge.model.ExerciseItem;
import com.lannoza.challenge.util.WorkoutUtils;
import com.lannoza.challenge.view.ChallengeOneDayIntroView;

import java.util.ArrayList;

public class ExerciseIntroAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ExerciseItem> exercises;
    private String path;
    private int dayId;
    private LayoutInflater inflater = null;

    public ExerciseIntroAdapter(Context c) {

        context = c;
        // Both casts throw ClassCastException unless the context is a ChallengeOneDayIntroView.
        dayId = ((ChallengeOneDayIntroView) context).getDayId();
        path = ((ChallengeOneDayIntroView) context).getPlanPath();
        loadExercises();
        // Each adapter inflates with its own context.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void loadExercises() {
        WorkoutUtils.logDebug("path : " + path + ", idDay : " + dayId);
        exercises = WorkoutUtils.loadDayExercises(context, path, dayId);
        // A day without exercises is a rest day
        if (exercises.size() < 1) {
            ((ChallengeOneDayIntroView)context).setContentView(R.layout.view_challenge_rest_day);
        }
    }

    @Override
    public int getCount() {
        return exercises.size();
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

        ExerciseIntroHolder holder = new ExerciseIntroHolder(this);
        // A new row is inflated on every call, and convertView is not reused.
        convertView = inflater.inflate(R.layout.item_exercise_in_intro_view, null);

        holder.nameView = (TextView) convertView.findViewById(R.id.tvExerciseName);
        holder.timeView = (TextView) convertView.findViewById(R.id.tvExerciseTime);

        holder.nameView.setText(exercises.get(position).getName());
        String time = exercises.get(position).getDuration();
        // Only exercises that WorkoutUtils.isPlank accepts get the seconds suffix, so a duration
        // of "30" shows as "30 s". Other durations show as stored.
        if (WorkoutUtils.isPlank(exercises.get(position).getName())) {
            time += " s";
        }
        holder.timeView.setText(time);

        return convertView;
    }
}
