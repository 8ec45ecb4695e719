/*
 * Hosts the main screen: a navigation drawer whose items swap schedule fragments into one content
 * frame, plus an interstitial ad shown before the About screen. onCreate installs the font
 * interceptor and layout, starts ads and analytics, queues the "news" topic entry, creates the
 * notification channel, and then reads scheduleJSON.json from assets and parses it with Gson into
 * the static ScheduleHolder.schedule. Both the initial screen and every drawer tap go through
 * selectNavItem, which commits a new fragment or shows a share dialog and then closes the drawer.
 * The interstitialAd field is loaded first in onCreate, then shown and reloaded by the options
 * menu handler.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.ShareClickListener;
import app.schedule.fragments.BugReportFragment;
import app.schedule.fragments.CinemaFragment;
import app.schedule.fragments.PlacesFragment;
import app.schedule.fragments.TransportFragment;
import app.schedule.model.ScheduleData;
import app.schedule.ui.ScheduleHolder;

import c.e.d.o.v;
import c.e.d.o.w;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created and given its first load in onCreate; onOptionsItemSelected reads it, so a menu tap
     * relies on onCreate having run.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the ViewPump interceptors set up in onCreate apply when
        // this activity's views are inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer is closed first; only a closed one lets back go on to the default.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Everything here runs on the main thread, and the schedule is parsed last and synchronously,
     * so the asset's size adds directly to startup time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The interceptor goes to ViewPump.init before setContentView, so the config is in place
        // when activity_main is inflated.
        ViewPump.Builder viewPumpBuilder = ViewPump.builder();
        viewPumpBuilder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig
                        .Builder()
                        .setDefaultFontPath("fonts/MM.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()));
        ViewPump.init(viewPumpBuilder.build());
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The ad SDK is initialized before the interstitial below is created and asked for its
        // first ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        // Only this request and the reload in onAdClosed fill the ad; the menu handler shows it
        // only when isLoaded() reports one ready.
        interstitialAd.loadAd(adRequest);

        // Called only for its side effect; the returned instance is not kept.
        FirebaseAnalytics.getInstance(this);

        // Subscribe to the "news" topic
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        v topicsSubscriber = messaging.c_4;
        Objects.requireNonNull(topicsSubscriber);
        // The topic is checked against the pattern in v.k before anything is queued, and a
        // mismatch throws IllegalArgumentException out of onCreate.
        if (!v.k.matcher("news").matches()) {
            throw new IllegalArgumentException(c.b.a.a.a_2.e("news".length() + 79, "Invalid topic name: ", "news",
                    " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}."));
        }
        // The queued entry is the topic with the prefix S!, so "news" becomes S!news.
        String topicOperation = "S!".concat("news");
        // The string update and the map insert run under the lock on topicsSubscriber; the inner
        // lock on i covers only the read, append and write of the string.
        synchronized (topicsSubscriber) {
            String pendingOperations;
            synchronized (topicsSubscriber.i) {
                pendingOperations = topicsSubscriber.i.a();
                w store = topicsSubscriber.i;
                // The builder is sized for the old string, one comma and the new entry: an old
                // string of 5 characters gives 5 + 1 + 6 = 12.
                int capacity = String.valueOf(pendingOperations).length() + 1
                        + String.valueOf(topicOperation).length();
                store.b(new StringBuilder(capacity).append(pendingOperations).append(",")
                        .append(topicOperation).toString());
            }
            TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
            Map<Integer, TaskCompletionSource<Void>> pendingTasks = topicsSubscriber.h;
            // The key offset comes from the old comma-separated string: an empty old string gives
            // 0, while "x,y" splits into 2 parts and gives 1, so the key is g + 1.
            int index = TextUtils.isEmpty(pendingOperations) ? 0 : pendingOperations.split(",").length - 1;
            pendingTasks.put(topicsSubscriber.g + index, completion);
        }
        // Called only after both locks above have been released.
        topicsSubscriber.b();

        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        Objects.requireNonNull(drawer);
        // The toggle goes straight into the drawer's listener list, which is created here when
        // still null, so it gets the drawer's slide and open/close callbacks.
        if (drawer.mListeners == null) {
            drawer.mListeners = new ArrayList<>();
        }
        drawer.mListeners.add(toggle);

        // The start position and the description resource follow the same isDrawerOpen check: 1f
        // goes with the close description, otherwise 0f goes with the open one.
        toggle.setPosition(toggle.mDrawerLayout.isDrawerOpen(GravityCompat.START) ? 1f : 0f);
        DrawerArrowDrawable mSlider = toggle.mSlider;
        int res = toggle.mDrawerLayout.isDrawerOpen(GravityCompat.START) ?
                toggle.mCloseDrawerContentDescRes :
                toggle.mOpenDrawerContentDescRes;
        // mWarnedForDisplayHomeAsUp is set after the warning, so it is logged at most once per
        // toggle.
        if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon" +
                    " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;

        }
        // The slider drawable becomes the toolbar's up indicator, with the content description
        // picked above.
        toggle.mActivityImpl.setActionBarUpIndicator(mSlider, res);
        navigationView.setNavigationItemSelectedListener(this);

        // The first screen goes through the same path as a drawer tap, so it also closes the
        // already closed drawer.
        selectNavItem(R.id.nav_transport);

        // Notification channels exist only from API 26; on older systems this block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            NotificationChannel channel = new NotificationChannel(channelId,
                    "news",
                    NotificationManager.IMPORTANCE_LOW);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Each extra of the launching intent is logged under FirebaseFCM as key and value; with no
        // extras nothing is logged.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d("FirebaseFCM", "Key: " + key + " Value: " + value);
            }
        }

        Task<InstanceIdResult> instanceIdTask = FirebaseInstanceId.getInstance().getInstanceId();
        // Only a failure is acted on, by logging it; a successful result is not read.
        OnCompleteListener<InstanceIdResult> completeListener = new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w("FirebaseFCM", "getInstanceId failed", task.getException());
                }
            }
        };
        // The listener is run on the main thread executor.
        instanceIdTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completeListener);

        boolean firstStart = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                .getBoolean("isFirstRun", true);
        StringBuilder text = null;
        BufferedReader reader = null;
        try {
            // Lines are appended with no separator, so the asset's line breaks are dropped; JSON
            // needs none between tokens. An error after open leaves text with the lines read up to
            // that point.
            reader = new BufferedReader(
                    new InputStreamReader(getApplicationContext().getAssets().open("scheduleJSON.json"), StandardCharsets.UTF_8));
            text = new StringBuilder();

            String mLine;
            while ((mLine = reader.readLine()) != null) {
                text.append(mLine);

            }

            Log.d("ReadFile", String.valueOf(text));

        } catch (IOException e) {
            // reading errors are ignored
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // closing errors are ignored
                }
            }
        }

        // Parse the schedule JSON with Gson
        Gson gson = new Gson();
        String json = text.toString();
        Object scheduleObject = null;
        if (json != null) {
            StringReader stringReader = new StringReader(json);
            JsonReader jsonReader = new JsonReader(stringReader);
            // Lenient mode accepts relaxed syntax while the schedule is read; finally restores
            // strict mode before the trailing check below.
            jsonReader.setLenient(true);
            // isEmpty stays true only if the first peek() hits end of input. An empty asset then
            // gives a null schedule, while a cut-off one is rethrown as JsonSyntaxException.
            boolean isEmpty = true;
            try {
                jsonReader.peek();
                isEmpty = false;
                // Reads exactly one top-level value as ScheduleData through Gson's adapter for
                // that class.
                scheduleObject = gson.getAdapter(TypeToken.get(ScheduleData.class)).read(jsonReader);
            } catch (EOFException e) {
                // an empty document gives no schedule
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException, for example an array where an object is expected, is
                // rethrown as JsonSyntaxException.
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                // The AssertionError is rebuilt with a prefixed message and keeps the original as
                // its cause.
                AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                jsonReader.setLenient(false);
            }
            // Checked only when a schedule was read, so a literal null document skips the check;
            // any token left after the schedule, such as a second top-level value, ends in
            // JsonIOException or JsonSyntaxException.
            if (scheduleObject != null) {
                try {
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }

        // ScheduleData is a class type, so none of the primitive branches match and wrappedType is
        // ScheduleData itself. Class.cast passes null through, which leaves the schedule null for
        // an empty asset, and throws ClassCastException for any other type.
        Class<?> scheduleType = ScheduleData.class;
        Class<?> wrappedType;
        if (scheduleType == int.class) {
            wrappedType = Integer.class;
        } else if (scheduleType == float.class) {
            wrappedType = Float.class;
        } else if (scheduleType == byte.class) {
            wrappedType = Byte.class;
        } else if (scheduleType == double.class) {
            wrappedType = Double.class;
        } else if (scheduleType == long.class) {
            wrappedType = Long.class;
        } else if (scheduleType == char.class) {
            wrappedType = Character.class;
        } else if (scheduleType == boolean.class) {
            wrappedType = Boolean.class;
        } else if (scheduleType == short.class) {
            wrappedType = Short.class;
        } else if (scheduleType == void.class) {
            wrappedType = Void.class;
        } else {
            wrappedType = scheduleType;
        }
        ScheduleHolder.schedule = (ScheduleData) wrappedType.cast(scheduleObject);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When an ad is ready it is shown and About opens only after it closes; otherwise About
        // opens at once.
        if (item.getItemId() == R.id.action_about) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(MainActivity.this, AboutApplicationActivity.class));
                }

                // The listener is set again on every tap, whichever branch ran above. Closing the
                // ad opens About after onAdClosed() sends a request built like the one in onCreate; a
                // failed load opens nothing, since a tap that finds no ad has opened About above.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitialAd.loadAd(adRequest);
                        startActivity(new Intent(MainActivity.this, AboutApplicationActivity.class));
                    }
                });
            return true;
        }

        // Any other item, including the toolbar's home button, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Drawer taps use the same path as the first screen; returning true shows the item as
        // selected in the NavigationView.
        selectNavItem(item.getItemId());
        return true;
    }

    /**
     * Maps a menu id to a new fragment instance. nav_share shows a dialog instead and leaves
     * fragment null, so the current content stays, and an id that matches no case also leaves it
     * unchanged. The drawer is closed in every case.
     */
    public final void selectNavItem(int navItemId) {
        Fragment fragment = null;

        switch (navItemId) {
            case R.id.nav_transport:
                fragment = new TransportFragment();
                break;

            case R.id.nav_cinema:
                fragment = new CinemaFragment();
                break;

            case R.id.nav_places:
                fragment = new PlacesFragment();
                break;

            case R.id.nav_share:
                // A new dialog is built on each share tap, with a transparent window background so
                // only the layout itself shows.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.happy_dialog);
                dialog.getWindow()
                        .setBackgroundDrawableResource(android.R.color.transparent);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                final WindowManager.LayoutParams lp = window.getAttributes();
                // The animation style is written into the window's attributes object before
                // setLayout and show are called.
                lp.windowAnimations = R.style.DialogAimation;
                Button share = (Button) dialog.findViewById(R.id.back);
                TextView tv1 = (TextView) dialog.findViewById(R.id.tv1);
                TextView tv2 = (TextView) dialog.findViewById(R.id.tv2);
                tv1.setText("Поделись \n приложением");
                tv2.setText("Привет, сделай доброе дело, расскажи друзьям про наше новое приложение");

                // The listener is given the dialog so that it can act on it.
                share.setOnClickListener(new ShareClickListener(this, dialog));

                // Cancelable, so back or a tap outside closes the dialog without sharing.
                dialog.setCancelable(true);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
                break;

            case R.id.nav_bug:
                fragment = new BugReportFragment();
                break;
        }

        // Each non-null choice is committed into content_frame through the support fragment manager.
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Objects.requireNonNull(fragmentManager);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Replace removes whatever fragment content_frame held. Nothing is added to the back
            // stack, so back does not return to the previous section; it falls through to
            // onBackPressed.
            transaction.replace(R.id.content_frame, fragment);
            transaction.commit();
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }
}
