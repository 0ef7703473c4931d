/*
 * Holds one dot's offset from the view's centre and its fill colour.
 */
package com.lannoza.challenge.circleprogress;

class Dot {
    float x, y;
    int color;

    Dot(float x, float y, int color){
        this.x = x;
        this.y = y;
        this.color = color;
    }
}
