/*
 * Sets up process-wide services when the application starts. onCreate initializes the Mobile Ads
 * SDK and installs a global ViewPump with the Calligraphy interceptor. attachBaseContext wraps the
 * application's base context so that inflation goes through ViewPump.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class App extends Application {
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        ViewPump.Builder viewPumpBuilder = ViewPump.builder();
        // The default typeface comes from the asset fonts/MM.ttf, and a view can name another font
        // through the R.attr.fontPath attribute.
        viewPumpBuilder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/MM.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()));
        ViewPump.init(viewPumpBuilder.build());
    }
}
