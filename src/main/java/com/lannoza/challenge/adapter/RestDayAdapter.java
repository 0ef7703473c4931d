/*
 * Lists a challenge day's exercises during a workout and marks progress through them. The
 * constructor reads the day id, plan path and number of completed exercises from its
 * ChallengeOneDayActionActivity context, then loads the day's exercises through WorkoutUtils. When
 * that number equals the exercise count, the activity switches to the completion layout and sets
 * its exitAllowed flag. Rows before the count get a check icon, and the row at the count gets an
 * arrow.
 */
package com.lannoza.challenge.adapter;

import abs.full.body.workouts.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoza.challenge.model.ExerciseItem;
import com.lannoza.challenge.util.WorkoutUtils;
import com.lannoza.challenge.view.ChallengeOneDayActionActivity;

import java.util.ArrayList;

public class RestDayAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ExerciseItem> exercises;
    private int dayId;
    private int completedCount;
    private String path;
    private LayoutInflater inflater = null;

    public RestDayAdapter(Context c) {

        context = c;
        // All three casts require the context to be a ChallengeOneDayActionActivity.
        dayId = ((ChallengeOneDayActionActivity) context).getDayId();
        path = ((ChallengeOneDayActionActivity) context).getPlanPath();
        completedCount = ((ChallengeOneDayActionActivity) context).getCurrentProgress();
        loadExercises();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void loadExercises() {
        WorkoutUtils.logDebug("path : " + path + ", idDay : " + dayId);
        exercises = WorkoutUtils.loadDayExercises(context, path, dayId);
        // Every exercise of the day is done
        if (completedCount == exercises.size()) {
            ((ChallengeOneDayActionActivity) context).setContentView(R.layout.view_challenge_one_day_complete);
            ((ChallengeOneDayActionActivity) context).exitAllowed = true;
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
        WorkoutUtils.logDebug("getview rest adapter");
        RestDayHolder holder = new RestDayHolder(this);
        // Each call inflates a new row, so no icon carries over from another position.
        convertView = inflater.inflate(R.layout.item_exercise_in_rest_view, null);

        holder.nameView = (TextView) convertView.findViewById(R.id.tvExerciseNameInRestView);
        holder.timeView = (TextView) convertView.findViewById(R.id.tvTimeInRestView);
        holder.doneIcon = (ImageView) convertView.findViewById(R.id.imgIconDoneOrNot);

        holder.nameView.setText(exercises.get(position).getName());
        String time = exercises.get(position).getDuration();
        if (WorkoutUtils.isPlank(exercises.get(position).getName())) {
            time += " s";
        }
        holder.timeView.setText(time);

        // With completedCount at 2, rows 0 and 1 show a check, row 2 shows the arrow, and later
        // rows keep the layout's own icon.
        if (position < completedCount) {
            holder.doneIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_finish));
        } else {
            if (position == completedCount) {
                holder.doneIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.td_ic_right_arrow));
            }
        }

        return convertView;
    }
}
