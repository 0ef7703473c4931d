package com.lannoza.challenge.ads;

import android.content.Context;

import com.google.android.gms.ads.a_2;

public class AdListener extends a_2 {
    private Context context;

    public AdListener(Context context) {
        super();
        this.context = context;
    }

    /**
     * Every event code falls to the default branch and returns without action.
     */
    @Override
    public void a() {
    }

    @Override
    public void a(int i) {
        switch (i) {
            default:
                return;
        }
    }

    @Override
    public void b(){
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
