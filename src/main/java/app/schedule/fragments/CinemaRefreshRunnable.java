/*
 * Runs the reload that CinemaRefreshListener posts, reaching the fragment through the listener's
 * field.
 */
package app.schedule.fragments;

public class CinemaRefreshRunnable implements Runnable {
    public final CinemaRefreshListener  listener;

    public CinemaRefreshRunnable(CinemaRefreshListener listener) {
        this.listener =  listener;
    }

    @Override
    public void run() {
        listener.fragment.loadPage();
    }
}
