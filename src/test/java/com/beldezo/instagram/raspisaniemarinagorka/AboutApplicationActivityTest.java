/*
 * Walks the about page reached from the main menu. It checks that each expected label is shown,
 * then taps three entries and reads the intent each one starts, and finally presses Up.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AboutApplicationActivityTest {

    @Test
    public void menuOpensThePageWhoseEntriesOpenTheirIntents() {
        MainActivity main = Screens.startMain();
        // clickMenuItem returns true only if the activity handled the item, and follow then builds
        // the activity that the tap started.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_about));
        AboutApplicationActivity about = Screens.follow(main);
        View page = about.findViewById(R.id.about);
        // Each label is also the assertion message, so a missing one is named in the failure.
        for (String text : new String[]{"Alex Sample", "Mobile Developer", "Расписание", "Версия 1.0", "Google Play",
                "Оценить приложение", "Сайт", "Поделиться приложением", "Обратная связь"}) {
            assertNotNull(text, Screens.withText(page, text));
        }

        Screens.withText(page, "Instagram").performClick();
        // getNextStartedActivity consumes the intent, so each later tap reads only the intent it
        // started.
        Intent instagram = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("https://www.instagram.com/sample.developer", instagram.getDataString());

        Screens.withText(page, "Написать письмо").performClick();
        assertEquals("mailto:developer@mail.example", shadowOf(about).getNextStartedActivity().getDataString());

        Screens.withText(page, "Поделиться приложением").performClick();
        // Sharing carries the link in EXTRA_TEXT rather than in the intent data, unlike the two
        // entries above.
        assertEquals("https://play.google.com/store/apps/details?id=com.beldezo.instagram.raspisaniemarinagorka",
                shadowOf(about).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        // Up is handled, so the call returns true and finishes the page.
        assertTrue(about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(about.isFinishing());
    }
}
