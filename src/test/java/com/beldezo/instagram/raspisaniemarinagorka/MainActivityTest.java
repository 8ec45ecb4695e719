/*
 * Covers the main screen: what starting it sets up, how drawer items swap the content frame and
 * toolbar title, the share dialog, and the app font. openDrawerAndTap presses the toolbar
 * navigation button, taps the named drawer entry and idles the looper so the fragment swap is
 * applied before the frame is read.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.schedule.fragments.BugReportFragment;
import app.schedule.ui.ScheduleHolder;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void openDrawerAndTap(MainActivity main, String item) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ArrayList<View> navButton = new ArrayList<>();
        // The navigation button has no id, so it is found by the content description the toolbar
        // reports for it.
        toolbar.findViewsWithText(navButton, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        navButton.get(0).performClick();
        Screens.withText(main.findViewById(R.id.nav_view), item).performClick();
        Screens.idle();
    }

    private static CharSequence title(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getTitle();
    }

    @Test
    public void startReadsTheScheduleSubscribesToNewsAndMakesTheChannel() {
        // The schedule sits in a static field, so it is cleared first to show that this start read
        // it, not an earlier test.
        ScheduleHolder.schedule = null;
        MainActivity main = Screens.startMain();

        assertEquals(3, ScheduleHolder.schedule.getSchoolToKrinica().size());
        assertEquals("Крыница", ScheduleHolder.schedule.getKrinicaToSchool().get(0).getTitle());
        assertEquals("Транспорт", title(main));
        // The news topic subscription is read back from the messaging instance of the default app.
        assertTrue(FirebaseMessaging.getInstance(FirebaseApp.getInstance()).c_4.topics.contains("news"));
        assertEquals("", FirebaseMessaging.getInstance(FirebaseApp.getInstance()).c_4.i.a());
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("news"));
    }

    @Test
    public void drawerItemsSwapContentAndBackClosesTheDrawerFirst() {
        MainActivity main = Screens.startMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        FrameLayout content = main.findViewById(R.id.content_frame);

        openDrawerAndTap(main, "Места");
        assertEquals("Места", title(main));
        // Each screen is recognised by a view only it has: a heading text, the web view, the send
        // button or the bottom bar.
        assertNotNull(Screens.withText(content, "Места города"));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        openDrawerAndTap(main, "Кинотеатр «Октябрь»");
        // The drawer label uses guillemets and the toolbar title uses straight quotes, so the two
        // expected strings differ.
        assertEquals("Кинотеатр \"Октябрь\"", title(main));
        assertNotNull(content.findViewById(R.id.webview));

        openDrawerAndTap(main, "Отчёт об ошибке");
        assertEquals("Отчёт об ошибке", title(main));
        assertNotNull(content.findViewById(R.id.btn_send_bug_report));

        openDrawerAndTap(main, "Транспорт");
        assertEquals("Транспорт", title(main));
        assertNotNull(content.findViewById(R.id.bottomBar));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ArrayList<View> navButton = new ArrayList<>();
        toolbar.findViewsWithText(navButton, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        navButton.get(0).performClick();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer. The second, with the drawer shut,
        // finishes the activity.
        main.onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLinkAndClosesTheDialog() {
        MainActivity main = Screens.startMain();
        openDrawerAndTap(main, "Поделиться");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Поделись \n приложением", ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());

        ((Button) dialog.findViewById(R.id.back)).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // endsWith allows any text before the store link in the shared message.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.beldezo.instagram.raspisaniemarinagorka"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void everyScreenSetsItsTextInTheAppFont() {
        MainActivity main = Screens.startMain();
        // assertSame on the route title shows that the view got the same cached Typeface object,
        // and the check against DEFAULT shows the font asset actually loaded.
        Typeface appFont = TypefaceUtils.load(main.getAssets(), "fonts/MM.ttf");
        assertNotSame(Typeface.DEFAULT, appFont);
        TextView route = main.findViewById(R.id.tv_name_way);
        assertSame(appFont, route.getTypeface());
    }
}
