package app.schedule.ui;

/**
 * Declares no fields, and only the empty init() that CinemaFragment calls.
 */
public class Placeholder {
    public void init() {
    }
}
