package com.beldezo.instagram.raspisaniemarinagorka;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.schedule.fragments.WeekdaysFragment;
import app.schedule.fragments.WeekendsFragment;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Timetable of one stop. The bottom bar swaps contentContainer between the weekday and weekend
 * lists, the way TransportFragment swaps its route lists.
 */
public class ScheduleActivity extends AppCompatActivity {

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

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        selectedPosition = getIntent().getIntExtra("id", 0);

        BottomBar bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                Fragment fragment = tabId == R.id.tab_weekends ? new WeekendsFragment() : new WeekdaysFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.contentContainer, fragment);
                transaction.commit();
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
