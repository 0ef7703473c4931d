package com.lannoza.challenge.model;

/**
 * One exercise of a training day, built from the plan file and exercises.json; there are no
 * setters. The id, introduction and video link are taken but not kept: no day screen reads them.
 */
public class ExerciseItem {
    private String name;
    private String duration;
    private String imageFolder;
    public ExerciseItem(int id, String name, String duration, String imageFolder, String introduce, String videoUrl){
        this.name=name;
        this.duration=duration;
        this.imageFolder=imageFolder;
    }
    public String getName(){return this.name;}
    /**
     * As stored in the plan file: seconds for a plank, repetitions otherwise.
     */
    public String getDuration(){return this.duration;}
    /**
     * The asset folder holding icon.png and the frames 1.png, 2.png, ...
     */
    public String getImageFolder(){return this.imageFolder;}
}
