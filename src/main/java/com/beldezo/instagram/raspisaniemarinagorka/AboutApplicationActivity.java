/*
 * Builds the about screen once in onCreate. It sets up the Calligraphy font and a toolbar with an
 * Up button, then creates a c.h.b.b.a_2 for the activity and sets its fields. It then adds a
 * series of entries, each an icon, a string resource and an Intent: Play Store developer page,
 * Instagram, email, rating, website, share and feedback. It also sets the version text and an icon
 * color, passes the c.h.b.b.a_2 to a new c.h.b.d.b_2 and adds that view to the FrameLayout with id
 * about. After creation, the only event it handles is the Up button.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.schedule.ui.ActivityBase;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class AboutApplicationActivity extends AppCompatActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewPump.Builder viewPumpBuilder = ViewPump.builder();
        // The interceptor takes its default typeface from the asset fonts/MM.ttf and lets a view
        // name another font through R.attr.fontPath. It is installed before setContentView so the
        // layout's views are inflated through it.
        viewPumpBuilder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/MM.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()));
        ViewPump.init(viewPumpBuilder.build());

        setContentView(R.layout.activity_about_application);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // set title from this activity
        getSupportActionBar().setTitle("О приложении");

        // ActivityBase is constructed with this activity, and both the FrameLayout lookup and the
        // Activity given to c.h.b.b.a_2 are read from its activity field.
        ActivityBase aboutPage = new ActivityBase(this);

        FrameLayout container = (FrameLayout) aboutPage.activity.findViewById(R.id.about);

        Activity activity = aboutPage.activity;

        // Every later step takes its Context from aboutBuilder.a and stores results in
        // aboutBuilder's fields. The Intents come from the helper aboutBuilder.b, through its
        // a(resource, value) and b(address, null, null) calls.
        c.h.b.b.a_2 aboutBuilder = new c.h.b.b.a_2(activity);
        aboutBuilder.j = c.h.b.a_2.c(aboutBuilder.a, R.mipmap.ic_launcher_round);
        aboutBuilder.f = aboutBuilder.a.getString(R.string.app_name);
        aboutBuilder.h = c.h.b.a_2.c(aboutBuilder.a, R.drawable.logo_about);
        aboutBuilder.i = c.h.b.a_2.c(aboutBuilder.a, R.drawable.background_cover);
        aboutBuilder.m = true;
        aboutBuilder.l = 13;
        aboutBuilder.c_4 = "Alex Sample";
        aboutBuilder.d = "Mobile Developer";
        aboutBuilder.n = 3;
        aboutBuilder.e = "I've just started it, but I continue to develop my skills and work for you.";

        c.h.b.c.b_2 playStoreHelper = aboutBuilder.b;
        Intent playStoreIntent;
        try {
            playStoreIntent = playStoreHelper.a(R.string.url_google_play_store_developer_page, "YOUR_DEVELOPER_ID");
        } catch (Exception e) {
            playStoreIntent = playStoreHelper.a(R.string.url_google_play_store_developer_page, "YOUR_DEVELOPER_ID");
        }
        aboutBuilder.b(R.mipmap.google_play_store, R.string.google_play_store, playStoreIntent);

        // open the Instagram app when it is installed, the website otherwise
        c.h.b.c.b_2 instagramHelper = aboutBuilder.b;
        Intent instagramIntent;
        try {
            // getPackageInfo throws PackageManager.NameNotFoundException when the package named by
            // R.string.id_instagram_app is absent, so the next line runs only when that app is
            // installed.
            instagramHelper.a.getPackageManager().getPackageInfo(instagramHelper.a.getString(R.string.id_instagram_app), 0);
            instagramIntent = instagramHelper.a(R.string.uri_instagram_app, "sample.developer");
        } catch (Exception e) {
            instagramIntent = instagramHelper.a(R.string.url_instagram_website, "sample.developer");
        }
        aboutBuilder.b(R.mipmap.instagram, R.string.instagram, instagramIntent);

        aboutBuilder.b(R.mipmap.email, R.string.email, aboutBuilder.b.b("developer@mail.example", null, null));

        c.h.b.c.b_2 rateHelper = aboutBuilder.b;
        Intent rateIntent = rateHelper.a(R.string.uri_play_store_app, "com.example.raspisaniemarinagorka");
        // resolveActivity returns null when no installed activity can handle the Play Store app
        // URI, and the website form of the same package link is used instead.
        aboutBuilder.a(R.mipmap.star, R.string.rate_five_stars,
                rateIntent.resolveActivity(rateHelper.a.getPackageManager()) == null
                        ? rateHelper.a(R.string.uri_play_store_app_website, "com.example.raspisaniemarinagorka")
                        : rateIntent);

        Uri websiteUri = Uri.parse("https://developer.example/");
        c.h.b.c.b_2 websiteHelper = aboutBuilder.b;
        Intent websiteIntent = new Intent("android.intent.action.VIEW", websiteUri);
        // The website entry goes through aboutBuilder.c with a c.h.b.c.a_2 built from the helper
        // and a plain ACTION_VIEW Intent, not with the Intent itself.
        aboutBuilder.c(R.mipmap.website, R.string.website, new c.h.b.c.a_2(websiteHelper, websiteIntent));

        try {
            Context versionContext = aboutBuilder.a;
            // R.string.version is formatted with this package's versionName. If the app's own
            // package cannot be found, the R.string.error text is stored instead, so
            // aboutBuilder.g is set either way.
            aboutBuilder.g = versionContext.getString(R.string.version,
                    versionContext.getPackageManager().getPackageInfo(aboutBuilder.a.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            aboutBuilder.g = aboutBuilder.a.getString(R.string.error);
        }

        String appName = aboutBuilder.a.getString(R.string.app_name);
        Context shareContext = aboutBuilder.a;
        // The shared text is the Play Store web link formatted with this app's own package name,
        // so it follows whatever package the app is built as.
        String shareText = shareContext.getString(R.string.uri_play_store_app_website, shareContext.getPackageName());
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.SUBJECT", appName);
        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
        aboutBuilder.a(R.mipmap.share, R.string.share_app, shareIntent);

        aboutBuilder.o = 3;
        aboutBuilder.a(R.mipmap.feedback, R.string.feedback_app, aboutBuilder.b.b("feedback@mail.example", null, null));

        int iconColor = R.color.colorPrimary;
        Context colorContext = aboutBuilder.a;
        try {
            // ContextCompat.getColor turns the color resource into its ARGB int, which is what
            // aboutBuilder.k receives when the lookup succeeds.
            iconColor = ContextCompat.getColor(colorContext, R.color.colorPrimary);
        } catch (Resources.NotFoundException e) {}
        aboutBuilder.k = iconColor;
        aboutBuilder.p = true;
        aboutBuilder.q = true;

        c.h.b.d.b_2 aboutView = new c.h.b.d.b_2(aboutBuilder.a);
        aboutView.b(aboutBuilder);
        container.addView(aboutView);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context sends this activity's layout inflation through the ViewPump
        // interceptors, which is how the Calligraphy font reaches its views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate arrives as android.R.id.home and closes this screen
        // with finish. Any other item gets the default handling.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
