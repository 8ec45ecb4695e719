/*
 * AppCompatActivity subclass that stores the Activity passed to its only constructor in a public
 * field.
 */
package app.schedule.ui;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityBase extends AppCompatActivity {

    public Activity activity;

    public ActivityBase(Activity activity) {

        this.activity = activity;
    }

}
