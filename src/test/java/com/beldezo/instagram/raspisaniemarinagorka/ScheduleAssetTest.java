/*
 * Shows that reading the schedule asset fails when the file holds a second JSON value after the
 * first object. TrailingDataApp serves assets from a temporary zip that contains only that entry,
 * and starting MainActivity under it must throw JsonSyntaxException.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import static org.junit.Assert.assertThrows;

import android.content.res.AssetManager;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = ScheduleAssetTest.TrailingDataApp.class)
public class ScheduleAssetTest {

    /** The app with a schedule asset that has a second value after the object. */
    public static class TrailingDataApp extends App {
        /**
         * Each call writes a fresh temp zip. The entry sits under assets/, so the AssetManager
         * finds it as scheduleJSON.json.
         */
        @Override
        public AssetManager getAssets() {
            try {
                File apk = File.createTempFile("trailing", ".zip");
                try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
                    zip.putNextEntry(new ZipEntry("assets/scheduleJSON.json"));
                    zip.write("{\"version\": 1} {\"version\": 2}".getBytes(StandardCharsets.UTF_8));
                }
                AssetManager assets = new AssetManager();
                assets.addAssetPath(apk.getPath());
                return assets;
            } catch (IOException e) {
                // An I/O failure while building the zip fails the test as an error, since
                // getAssets cannot declare IOException.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void trailingDataAfterTheScheduleIsRejected() {
        // setup runs the activity's creation, so the parse error surfaces from this call.
        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(MainActivity.class).setup());
    }
}
