/*
 * Opens the cinema page from the drawer and drives its WebView client by hand. Following a link
 * keeps the load inside the view. A failed main frame load hides the page behind the error layout,
 * and a pull on the refresh layout reloads the start page and shows it again.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CinemaFragmentTest {

    /**
     * Builds a fake request in which only isForMainFrame varies, since that is the input the
     * client's error handling is tested on; every other method returns a fixed value.
     */
    private static WebResourceRequest request(final boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("https://mg24.by/kinoteatr/");
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test
    public void pageLoadsAnErrorSwapsInTheMessageAndAPullReloads() {
        MainActivity main = Screens.startMain();
        Screens.withText(main.findViewById(R.id.nav_view), "Кинотеатр «Октябрь»").performClick();
        // Runs pending main looper work so the fragment's first load has been issued before its
        // URL is read.
        Screens.idle();
        WebView page = main.findViewById(R.id.webview);
        View error = main.findViewById(R.id.ll_error);
        assertEquals("https://mg24.by/kinoteatr/", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(page).getWebViewClient();
        // A true result means the client took over the navigation, and the shadow shows it loaded
        // the URL in the same view.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://mg24.by/afisha/"));
        assertEquals("https://mg24.by/afisha/", shadowOf(page).getLastLoadedUrl());

        // An error on a subresource leaves the page visible. The error object is null because only
        // the visibility swap is checked.
        client.onReceivedError(page, request(false), null);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        client.onReceivedError(page, request(true), null);
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());

        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefreshLayout);
        long now = SystemClock.uptimeMillis();
        // Down at y 10, move to y 200, then up: a 190 pixel downward drag that the
        // SwipeRefreshLayout takes as a pull to refresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 200, 0));
        Screens.idle();
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        // The refresh reloads the start page, not the last link followed.
        assertEquals("https://mg24.by/kinoteatr/", shadowOf(page).getLastLoadedUrl());
    }
}
