package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener base: every event is ignored.
 */
public class a_2 {
    public a_2() {
    }

    /** Loaded. */
    public void a() {
    }

    /** Failed to load, with an error code. */
    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
