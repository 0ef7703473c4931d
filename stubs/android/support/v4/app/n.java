package android.support.v4.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.a.ag;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment base: hands on to the framework's Fragment.
 */
public class n extends android.app.Fragment {

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** The host activity. */
    public final ag b() {
        return (ag) getActivity();
    }

    public final Resources c() {
        return getResources();
    }

    public final String a(int resId) {
        return getString(resId);
    }

    /** Resume. */
    public void j() {
        super.onResume();
    }

    /** Pause. */
    public void k() {
        super.onPause();
    }

    /** Destroy. */
    public void n() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        j();
    }

    @Override
    public void onPause() {
        k();
    }

    @Override
    public void onDestroy() {
        n();
    }
}
