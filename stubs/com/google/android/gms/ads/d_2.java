package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request; with no network it carries nothing.
 */
public class d_2 {
}
