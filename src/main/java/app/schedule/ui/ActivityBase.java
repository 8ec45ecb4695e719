package app.schedule.ui;

import android.app.Activity;

import b.b.c.j;

public class ActivityBase extends j {

    /**
     * Holds the Activity passed at construction, and it is publicly reassignable.
     */
    public Activity activity;

    public ActivityBase(Activity activity) {

        this.activity = activity;
    }

}
