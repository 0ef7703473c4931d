/*
 * Pairs a name with a count; both are set once by the constructor and only read afterwards.
 */
package com.lannoza.challenge.model;

public class Badge {
    private String name;
    private int count;
    public Badge(String name, int count){
        this.name=name;
        this.count=count;
    }
    public String getName(){return this.name;}
    public int getCount(){return this.count;}

}
