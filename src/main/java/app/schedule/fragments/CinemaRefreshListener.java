/*
 * Handles a pull-to-refresh on CinemaFragment by posting a CinemaRefreshRunnable to a main-thread
 * Handler, which later calls the fragment's loadPage.
 */
package app.schedule.fragments;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CinemaRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CinemaFragment  fragment;

    public CinemaRefreshListener (CinemaFragment fragment) {
        this.fragment =  fragment;
    }

    @Override
    public void onRefresh() {
        // Posting delays the reload until onRefresh has returned, and keeps the WebView calls on
        // the main thread.
        new Handler(Looper.getMainLooper()).post(new CinemaRefreshRunnable(this));
    }
}
