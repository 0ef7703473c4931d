package com.lannoza.challenge.model;

import com.lannoza.challenge.util.WorkoutUtils;

/**
 * Built once from the constructor arguments; there are no setters.
 */
public class Challenge {
    private int number;
    private String title;
    private String pointsCode;
    private int[] points;
    private String description;
    private String imageUrl;
    private String url;
    public Challenge(int number, String title,String pointsCode,String description,String imageUrl,String url){
        this.number=number;
        this.title=title;
        this.pointsCode=pointsCode;
        this.description=description;
        // points is derived once here from pointsCode; later reads never re-parse it.
        this.points= WorkoutUtils.splitToIntArray(this.pointsCode);
        this.imageUrl=imageUrl;
        this.url=url;
    }
    /**
     * Returns the stored array itself, so writes by callers change this object's points.
     */
    public int[] getPoints(){
        return this.points;
    }

    public String getTitle() {
        return title;
    }
    public String getDescription(){
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

}
