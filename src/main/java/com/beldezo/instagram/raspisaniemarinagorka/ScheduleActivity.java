package com.beldezo.instagram.raspisaniemarinagorka;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.schedule.fragments.WeekdaysFragment;
import app.schedule.fragments.WeekendsFragment;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import b.b.c.j;

/**
 * Timetable of one stop. The bottom bar swaps contentContainer between the weekday and weekend
 * lists, the way TransportFragment swaps its route lists.
 */
public class ScheduleActivity extends j {

    /**
     * Index of the stop in its route list, from the extra "id". Static, so both day lists read
     * the stop of the last opened screen.
     */
    public static int selectedPosition;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);

        x((Toolbar) findViewById(R.id.toolbar));
        s().m(true);
        s().n(true);
        s().r(getIntent().getStringExtra("title"));
        selectedPosition = getIntent().getIntExtra("id", 0);

        BottomBar bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                Fragment fragment = tabId == R.id.tab_weekends ? new WeekendsFragment() : new WeekdaysFragment();
                b.l.a.a_2 transaction = new b.l.a.a_2(n());
                transaction.d(R.id.contentContainer, fragment);
                transaction.f();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
