/*
 * Builds list rows for the exercises whose workout types contain the type held in
 * WorkoutUtils.selectedWorkoutType. The constructor parses exercises.json from assets through
 * WorkoutUtils and keeps the matching entries. It then publishes the filtered list as
 * WorkoutUtils.cachedList, so positions there match rows here. getView fills each row with the
 * exercise title and an icon bitmap loaded from assets, reusing recycled rows through a holder
 * kept as the view tag.
 */
package com.lannoza.challenge.adapter;

import abs.full.body.workouts.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoza.challenge.model.Challenge;
import com.lannoza.challenge.util.WorkoutUtils;

import java.util.ArrayList;

/**
 * Adapter listing the exercises that belong to the current workout type
 */
public class ActionModeAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Challenge> actions;
    private LayoutInflater inflater = null;
    private int workoutType;

    public ActionModeAdapter(Context c) {

        context = c;
        // The type is copied once, and loadActions filters by this copy. A later change to
        // selectedWorkoutType needs a new adapter.
        workoutType = WorkoutUtils.selectedWorkoutType;
        loadActions();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void loadActions() {

        // Each call starts from an empty list, so calling loadActions again replaces the rows
        // rather than appending to them.
        actions = new ArrayList<>();
        ArrayList<Challenge> exercises = WorkoutUtils.loadActionList(context, WorkoutUtils.readAssetText(context, "exercises.json"));
        for (int i = 0; i < exercises.size(); ++i) {
            Challenge action = exercises.get(i);
            for (int j = 0; j < action.getWorkoutTypes().length; ++j) {
                if (workoutType == action.getWorkoutTypes()[j]) {
                    actions.add(action);
                }
            }
        }

        // The same list object is stored in WorkoutUtils, so changes through either reference are
        // seen by both. Each reload points the shared field at the new list.
        WorkoutUtils.cachedList = actions;
    }

    @Override
    public int getCount() {
        return actions.size();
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

        ActionModeHolder holder;
        // A new row looks up its views once. A recycled row takes them from the tag set below, so
        // the tag must be set before the row can come back as convertView.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_instruction_mode, parent, false);
            holder = new ActionModeHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.tvNameAction);
            holder.iconView = (ImageView) convertView.findViewById(R.id.imgIconAction);
        } else {
            holder = (ActionModeHolder) convertView.getTag();
        }

        Challenge action = actions.get(position);
        holder.nameView.setText(action.getTitle());
        // The icon path is the action's image folder plus "/icon.png", so "x" becomes "x/icon.png".
        String icon = action.getImageFolder() + "/icon.png";
        Bitmap bitmap = WorkoutUtils.loadAssetBitmap(context, icon);
        holder.iconView.setImageBitmap(bitmap);

        // The entry animation runs on every call, for recycled rows as well as new ones.
        convertView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.listview_in));
        convertView.setTag(holder);

        return convertView;
    }
}
