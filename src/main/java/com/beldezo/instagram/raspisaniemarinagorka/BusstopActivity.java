/*
 * Lists the stops of one bus route in one direction and opens the schedule of a tapped stop, with
 * an interstitial ad between taps from the second tap on. The route comes from the BUSSTOP_ID
 * extra, stored in the static busstopId, and the direction from isBack. loadStops copies the
 * matching list from ScheduleHolder.schedule into busstops, which a BusStopAdapter shows. A tap
 * starts ScheduleActivity with the stop title, route, direction and stop id, and counts taps in
 * the static ScheduleSelection.index. The floating button flips the direction, retitles the
 * toolbar and reloads the list.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.adapter.BusStopAdapter;
import app.schedule.model.BusStop;
import app.schedule.model.ScheduleData;
import app.schedule.ui.RecyclerItemClickListener;
import app.schedule.ui.ScheduleHolder;
import app.schedule.ui.ScheduleSelection;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class BusstopActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public InterstitialAd interstitialAd;

    /**
     * Backing list for the adapter. loadStops only appends to it, so it has to be cleared before a
     * reload or the stops would appear twice.
     */
    public List<BusStop> busstops = new ArrayList<>();
    /**
     * Static, so it is shared by all instances and outlives the activity. onCreate overwrites it
     * from the intent and defaults to 0 when the extra is missing. Only values 0 to 4 select a
     * route; any other value leaves the list empty.
     */
    public static int busstopId = 0;
    /**
     * false selects the first list of each route pair in loadStops and true the second. It starts
     * false on every creation and is sent with each schedule request.
     */
    public boolean isBack = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewPump.Builder viewPumpBuilder = ViewPump.builder();
        viewPumpBuilder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/MM.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()));
        ViewPump.init(viewPumpBuilder.build());

        setContentView(R.layout.activity_busstop);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        getSupportActionBar().setTitle(title);
        busstopId = intent.getIntExtra("BUSSTOP_ID", 0);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // An ad is requested at creation so one may be loaded by the second tap. The listener set
        // here reloads after each close until a tap replaces it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder()
                        .build());
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.rv_busstop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list is filled before the adapter is built, so the first layout already shows the
        // stops.
        loadStops();
        BusStopAdapter busStopAdapter = new BusStopAdapter(getApplicationContext(), busstops);
        recyclerView.setAdapter(busStopAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The counter is static, so taps made in earlier instances of this activity still
                // count. For example, the first tap makes it 1 and opens the schedule directly.
                // The second tap makes it 2 and shows the ad if one is loaded, and closing that ad
                // resets the counter to 0.
                ScheduleSelection.index = ScheduleSelection.index + 1;

                Intent intent = new Intent(getApplicationContext(), ScheduleActivity.class);
                intent.putExtra("title", busstops.get(position).getTitle());
                intent.putExtra("BUSSTOP_ID", busstopId);
                intent.putExtra("isBack", isBack);

                Log.d("BUSSTOP_ID", String.valueOf(busstopId));

                // Each case from 0 to 4 stores the tapped stop's id under "id". For any other
                // busstopId the intent carries no id extra.
                switch (busstopId) {
                    case 0:
                        intent.putExtra("id", busstops.get(position).getId());
                        intent.putExtra("id", busstops.get(position).getId());
                        intent.putExtra("id", busstops.get(position).getId());
                        intent.putExtra("id", busstops.get(position).getId());
                        intent.putExtra("id", busstops.get(position).getId());
                        break;
                    case 1:
                        intent.putExtra("id", busstops.get(position).getId());
                        intent.putExtra("id", busstops.get(position).getId());
                        intent.putExtra("id", busstops.get(position).getId());
                        intent.putExtra("id", busstops.get(position).getId());
                        break;
                    case 2:
                        intent.putExtra("id", busstops.get(position).getId());
                        intent.putExtra("id", busstops.get(position).getId());
                        intent.putExtra("id", busstops.get(position).getId());
                        break;
                    case 3:
                        intent.putExtra("id", busstops.get(position).getId());
                        intent.putExtra("id", busstops.get(position).getId());
                        break;
                    case 4:
                        intent.putExtra("id", busstops.get(position).getId());
                        break;
                }

                // from the second selection on, an interstitial ad is shown before the schedule opens
                if (ScheduleSelection.index >= 2) {

                    // When the ad is shown, the schedule is not started here but from onAdClosed
                    // of the listener set below. When no ad is loaded, the counter is not reset,
                    // so the next tap reaches 3 and tries to show an ad again.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(intent);
                    }

                    // Replaces the listener set in onCreate. onAdClosed() reloads, opens the
                    // schedule and resets the counter to 0. A failed load opens nothing, since a
                    // tap that finds no ad has already opened the schedule above.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            startActivity(intent);
                            ScheduleSelection.index = 0;
                        }
                    });

                } else {
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        FloatingActionButton fabChangeWay = findViewById(R.id.fab_change_way);
        fabChangeWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cleared first because loadStops appends to whatever the list still holds.
                busstops.clear();

                // Each case flips isBack and titles the toolbar with the new direction. For
                // example, busstopId 2 with isBack false becomes true, and loadStops then reads
                // getMinskMg. An id outside 0 to 4 leaves isBack and the title as they were, and
                // the list stays empty.
                switch (busstopId) {
                    case 0:
                        if (isBack) {
                            isBack = false;
                            getSupportActionBar().setTitle("СШ №3 - Крыница");
                        } else {
                            isBack = true;
                            getSupportActionBar().setTitle("Крыница - СШ №3");
                        }
                        break;
                    case 1:
                        if (isBack) {
                            isBack = false;
                            getSupportActionBar().setTitle("Марьина Горка - Пуховичи");
                        } else {
                            isBack = true;
                            getSupportActionBar().setTitle("Пуховичи - Марьина Горка");
                        }
                        break;
                    case 2:
                        if (isBack) {
                            isBack = false;
                            getSupportActionBar().setTitle("Марьина Горка - Минск");
                        } else {
                            isBack = true;
                            getSupportActionBar().setTitle("Минск - Марьина Горка");
                        }
                        break;
                    case 3:
                        if (isBack) {
                            isBack = false;
                            getSupportActionBar().setTitle("Марьина Горка - Дружный");
                        } else {
                            isBack = true;
                            getSupportActionBar().setTitle("Дружный - Марьина Горка");
                        }
                        break;
                    case 4:
                        if (isBack) {
                            isBack = false;
                            getSupportActionBar().setTitle("Марьина Горка - Дубровка");
                        } else {
                            isBack = true;
                            getSupportActionBar().setTitle("Дубровка - Марьина Горка");
                        }
                        break;
                }

                loadStops();

                // A new adapter is set over the refilled list rather than notifying the old one,
                // so the RecyclerView rebinds every row.
                BusStopAdapter busStopAdapter = new BusStopAdapter(getApplicationContext(), busstops);
                recyclerView.setAdapter(busStopAdapter);

                Log.d("CheckBack", "BusstopActivity isBack: " + String.valueOf(isBack));
            }
        });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finishAndRemoveTask ends this activity and also removes its task from the
                // recent-tasks list, unlike the plain finish used on the about screen.
                finishAndRemoveTask();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Appends the stops for the current busstopId and isBack from ScheduleHolder.schedule to
     * busstops without clearing the list first. ScheduleHolder.schedule must be set before this
     * runs, because for ids 0 to 4 a null value throws NullPointerException at the getter call.
     * Any other id adds nothing.
     */
    public final void loadStops() {

        ScheduleData scheduleData = ScheduleHolder.schedule;

        switch (busstopId) {
            case 0:
                if (!isBack) {
                    for (BusStop busstop : scheduleData.getSchoolToKrinica()) {
                        busstops.add(busstop);
                    }
                } else {
                    for (BusStop busstop : scheduleData.getKrinicaToSchool()) {
                        busstops.add(busstop);
                    }
                }
                break;
            case 1:
                if (!isBack) {
                    for (BusStop busstop : scheduleData.getMgPuhovichi()) {
                        busstops.add(busstop);
                    }
                } else {
                    for (BusStop busstop : scheduleData.getPuhovichiMg()) {
                        busstops.add(busstop);
                    }
                }
                break;
            case 2:
                if (!isBack) {
                    for (BusStop busstop : scheduleData.getMgMinsk()) {
                        busstops.add(busstop);
                    }
                } else {
                    for (BusStop busstop : scheduleData.getMinskMg()) {
                        busstops.add(busstop);
                    }
                }
                break;
            case 3:
                if (!isBack) {
                    for (BusStop busstop : scheduleData.getMgDrujni()) {
                        busstops.add(busstop);
                    }
                } else {
                    for (BusStop busstop : scheduleData.getDrujniMg()) {
                        busstops.add(busstop);
                    }
                }
                break;
            case 4:
                if (!isBack) {
                    for (BusStop busstop : scheduleData.getMgDubrovka()) {
                        busstops.add(busstop);
                    }
                } else {
                    for (BusStop busstop : scheduleData.getDubrovkaMg()) {
                        busstops.add(busstop);
                    }
                }
                break;
        }
    }
}
