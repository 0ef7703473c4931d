/*
 * Holds a stage number, a total and an untyped item list; only the number can be read back.
 */
package com.lannoza.challenge.model;

import java.util.ArrayList;

public class Stage {
    private int number;
    private int total;
    private ArrayList items;
    public Stage(int number,int total,ArrayList items){
        this.number=number;
        this.total=total;
        this.items=items;
    }

    public int getNumber(){return this.number;}
}
