package app.schedule.fragments;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the CinemaFragment so a refresh can reach its loadPage().
 */
public class CinemaRefreshListener implements SwipeRefreshLayout.h {
    public final CinemaFragment  fragment;

    public CinemaRefreshListener (CinemaFragment fragment) {
        this.fragment =  fragment;
    }

    @Override
    public void a() {
        new Handler(Looper.getMainLooper()).post(new CinemaRefreshRunnable(this));
    }
}
