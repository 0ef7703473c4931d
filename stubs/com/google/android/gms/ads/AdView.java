package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner: a plain placeholder with no network; a load shows it and
 * tells the listener that it loaded.
 */
public class AdView extends View {
    private a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** Loads. */
    public void a(d_2 request) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.a();
        }
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    /** Resume. */
    public void a() {
    }

    /** Pause. */
    public void b() {
    }

    /** Destroy. */
    public void c() {
    }
}
