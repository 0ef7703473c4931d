/*
 * One reminder row: an id, a time string and an enabled flag. The constructor argument always
 * overrides the field's default of true, and enabled is the only value that can change afterwards.
 */
package com.lannoza.challenge.model;

public class Reminder {
    private int id;
    private String time;
    private boolean enabled=true;
    public Reminder(int id,String time,boolean enabled){
        this.id=id;
        this.time=time;
        this.enabled=enabled;
    }
    public String getTime(){return time;}

    public void setEnabled(boolean enabled){this.enabled=enabled;}
    public int getId(){return this.id;}
    public boolean isEnabled(){
        return this.enabled;
    }

}
