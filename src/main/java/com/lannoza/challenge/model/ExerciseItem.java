package com.lannoza.challenge.model;

/**
 * One exercise of a training day, built from the plan file and exercises.json; there are no
 * setters.
 */
public class ExerciseItem {
    private int id;
    private String name;
    private String duration;
    private String imageFolder;
    private String introduce;
    private String videoUrl;
    public ExerciseItem(int id, String name, String duration, String imageFolder, String introduce, String videoUrl){
        this.id=id;
        this.name=name;
        this.duration=duration;
        this.imageFolder=imageFolder;
        this.introduce=introduce;
        this.videoUrl=videoUrl;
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
