/*
 * Robolectric tests drive the route lists on the main screen and the stops screen they open, using
 * the Screens helpers to start, idle, tap rows and follow started activities. The first test
 * checks the bus and minibus tabs, and that tapping a minibus row starts a stops screen carrying
 * that route's id and title. The second commits the bus list fragment twice into the same
 * container. The third flips the route direction twice with the round button and then presses
 * home.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import app.schedule.fragments.BusFragment;

import com.amulyakhare.textdrawable.TextDrawable;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {

    /**
     * Reads one row's text by asking the layout manager for the view at that adapter position. A
     * position that is not laid out gives null there and the chain throws, so only rows on screen
     * can be read.
     */
    private static String rowText(RecyclerView list, int position, int textId) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(textId)).getText().toString();
    }

    @Test
    public void tabsListTheRoutesAndATapOpensTheStopsOfThatRoute() {
        MainActivity main = Screens.startMain();
        RecyclerView buses = main.findViewById(R.id.rv_bus_way);
        assertEquals(2, buses.getAdapter().getItemCount());
        assertEquals("Автостанция - Пуховичи", rowText(buses, 1, R.id.tv_name_way));
        ImageView tile = buses.getLayoutManager().findViewByPosition(1).findViewById(R.id.image_view);
        // The tile's drawable is the TextDrawable stub, whose text field holds the letter drawn on
        // it.
        assertEquals("А", ((TextDrawable) tile.getDrawable()).text);

        main.findViewById(R.id.tab_minibus).performClick();
        Screens.idle();
        RecyclerView minibuses = main.findViewById(R.id.rv_minibus_way);
        assertEquals(3, minibuses.getAdapter().getItemCount());

        Screens.tapRow(minibuses, 1);
        // Peeking leaves the recorded intent in Robolectric's queue, unlike
        // getNextStartedActivity, which removes it.
        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertEquals(3, opened.getIntExtra("BUSSTOP_ID", -1));
        assertEquals("Марьина Горка - Дружный", opened.getStringExtra("title"));
        BusstopActivity stops = Screens.follow(main);
        assertEquals("Марьина Горка - Дружный", ((Toolbar) stops.findViewById(R.id.toolbar)).getTitle());
        assertEquals(3, ((RecyclerView) stops.findViewById(R.id.rv_busstop)).getAdapter().getItemCount());
    }

    @Test
    public void aRouteListShownAgainKeepsOneRowPerRoute() {
        MainActivity main = Screens.startMain();
        BusFragment buses = new BusFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, buses).commit();
        // The same instance goes in twice, and with the fragment stub each commit inflates a fresh
        // view, so the list must still show 2 rows after the second commit.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, buses).commit();
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_bus_way)).getAdapter().getItemCount());
    }

    @Test
    public void roundButtonFlipsDirectionTitleAndStopsAndHomeClosesTheTask() {
        MainActivity main = Screens.startMain();
        Screens.tapRow((RecyclerView) main.findViewById(R.id.rv_bus_way), 0);
        BusstopActivity stops = Screens.follow(main);
        Toolbar toolbar = stops.findViewById(R.id.toolbar);
        RecyclerView list = stops.findViewById(R.id.rv_busstop);
        assertEquals("СШ №3 - Крыница", toolbar.getTitle());
        assertEquals("СШ №3", rowText(list, 0, R.id.tv_name_busstop));

        stops.findViewById(R.id.fab_change_way).performClick();
        Screens.idle();
        assertEquals("Крыница - СШ №3", toolbar.getTitle());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Крыница", rowText(list, 0, R.id.tv_name_busstop));

        // A second press must restore the first direction, so the flip is a toggle and not a
        // one-way switch.
        stops.findViewById(R.id.fab_change_way).performClick();
        Screens.idle();
        assertEquals("СШ №3 - Крыница", toolbar.getTitle());
        assertEquals("СШ №3", rowText(list, 0, R.id.tv_name_busstop));

        MenuItem home = new RoboMenuItem(android.R.id.home);
        // The home item must be handled (true) and must finish the stops activity.
        assertTrue(stops.onOptionsItemSelected(home));
        assertTrue(stops.isFinishing());
    }
}
