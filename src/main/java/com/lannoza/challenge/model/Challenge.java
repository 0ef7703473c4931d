package com.lannoza.challenge.model;

import com.lannoza.challenge.util.WorkoutUtils;

/**
 * Built once from the constructor arguments; there are no setters.
 */
public class Challenge {
    private int id;
    private String title;
    private String unit;
    private int[] workoutTypes;
    private String imageFolder;
    private String introduce;
    private String videoUrl;
    public Challenge(int id, String title,String unit,String imageFolder,String introduce,String videoUrl){
        this.id=id;
        this.title=title;
        this.unit=unit;
        this.imageFolder=imageFolder;
        // workoutTypes is derived once here from unit; later reads never re-parse it.
        this.workoutTypes= WorkoutUtils.splitToIntArray(this.unit);
        this.introduce=introduce;
        this.videoUrl=videoUrl;
    }
    /**
     * Returns the stored array itself, so writes by callers change this object's workout types.
     */
    public int[] getWorkoutTypes(){
        return this.workoutTypes;
    }

    public String getTitle() {
        return title;
    }
    public String getImageFolder(){
        return imageFolder;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

}
