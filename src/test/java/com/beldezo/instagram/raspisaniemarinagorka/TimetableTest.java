/*
 * Tests the hour rows of a stop's timetable. The first test walks the route, stop and timetable
 * screens through taps. The rest bind TimetableAdapter directly against small JSON schedules at a
 * fixed clock time and read each row's minute text, its bold part and its countdown label. bind
 * builds one holder per hour row, and bold extracts the emboldened text, so each case checks which
 * departure the rows mark as nearest.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.adapter.TimetableAdapter;
import app.schedule.model.Schedule;
import app.schedule.ui.ScheduleSelection;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

    @Test
    public void aStopOpensItsWeekdayHoursAndTheWeekendTabShowsRouteZerosHours() {
        // ScheduleSelection.index is static, so it is reset before starting; otherwise the run
        // would inherit the selection of an earlier test.
        ScheduleSelection.index = 0;
        MainActivity main = Screens.startMain();
        Screens.tapRow((RecyclerView) main.findViewById(R.id.rv_bus_way), 0);
        BusstopActivity stops = Screens.follow(main);
        Screens.tapRow((RecyclerView) stops.findViewById(R.id.rv_busstop), 1);
        // peek leaves the intent in place for follow, which consumes it. The stop's position
        // travels as the extra id.
        assertEquals(1, shadowOf(stops).peekNextStartedActivity().getIntExtra("id", -1));

        ScheduleActivity schedule = Screens.follow(stops);
        assertEquals("Центр", ((Toolbar) schedule.findViewById(R.id.toolbar)).getTitle());
        RecyclerView hours = schedule.findViewById(R.id.recyclerView);
        // This stop has 24 weekday rows. The first row pads single minutes to two digits and tags
        // the marked minute, and its round badge reads 0.
        assertEquals(24, hours.getAdapter().getItemCount());
        View firstHour = hours.getLayoutManager().findViewByPosition(0);
        assertEquals("05  34(кр)  ", ((TextView) firstHour.findViewById(R.id.tv_minutes)).getText().toString());
        assertEquals("0", ((TextDrawable) ((ImageView) firstHour.findViewById(R.id.image_view)).getDrawable()).text);

        schedule.findViewById(R.id.tab_weekends).performClick();
        Screens.idle();
        // The list is looked up again because switching tabs replaces the fragment, and the list
        // with it.
        hours = schedule.findViewById(R.id.recyclerView);
        assertEquals(15, hours.getAdapter().getItemCount());
        assertEquals("7", ((TextDrawable) ((ImageView) hours.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.image_view)).getDrawable()).text);

        // The second selection goes through the interstitial, which never loads: it opens at once.
        Screens.tapRow((RecyclerView) stops.findViewById(R.id.rv_busstop), 0);
        Intent second = shadowOf(stops).getNextStartedActivity();
        assertEquals(ScheduleActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("СШ №3", second.getStringExtra("title"));
    }

    private static Schedule schedule(String json) throws IOException {
        return new Gson().fromJson(json, Schedule.class);
    }

    /** Binds every hour row of the schedule in order, as the list does, at hour:minute. */
    private static List<TimetableAdapter.TimetableViewHolder> bind(String json, int mode, int hour, int minute)
            throws IOException {
        Schedule schedule = schedule(json);
        // Mode 0 selects the weekday list and any other mode the weekend list; the row count
        // follows the chosen list.
        int rows = mode == 0 ? schedule.getWeekdays().size() : schedule.getWeekends().size();
        List<Schedule> items = new ArrayList<>();
        // The adapter is given the same Schedule once per row, so only the bound position differs
        // between rows.
        for (int i = 0; i < rows; i++) {
            items.add(schedule);
        }
        TimetableAdapter adapter = new TimetableAdapter(RuntimeEnvironment.getApplication(), items, mode);
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, hour);
        now.set(Calendar.MINUTE, minute);
        // Only the hour and minute are fixed; the date and seconds stay at their current values.
        adapter.now = now.getTime();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<TimetableAdapter.TimetableViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            // Holders are created and bound one per position, from first to last, without a
            // RecyclerView.
            TimetableAdapter.TimetableViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
        }
        return holders;
    }

    private static String bold(TextView view) {
        Spanned text = (Spanned) view.getText();
        StringBuilder bold = new StringBuilder();
        // Bold parts are joined in the order getSpans returns them, and a row without any gives an
        // empty string.
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            if (span.getStyle() == Typeface.BOLD) {
                bold.append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)));
            }
        }
        return bold.toString();
    }

    /**
     * Two hours: 14 with minutes 5, 15 (marked) and 40, then 15 with minutes 11 and 30.
     */
    private static final String WEEKDAYS = "{\"weekdays\":["
            + "{\"hour\":14,\"minutes\":[{\"value\":5},{\"value\":15,\"krinica\":true},{\"value\":40}]},"
            + "{\"hour\":15,\"minutes\":[{\"value\":11},{\"value\":30}]}]}";

    @Test
    public void sameHourBoldsTheNearestMinuteWithPaddingMarksAndPlurals() throws IOException {
        // At 14:12 the nearest minute is 15, three minutes away, so it and its trailing spaces are
        // bold. Hour 15 shows neither countdown nor bold, because hour 14 still has a later
        // minute.
        List<TimetableAdapter.TimetableViewHolder> rows = bind(WEEKDAYS, 0, 14, 12);
        assertEquals("05  15(кр)  40  ", rows.get(0).minutesText.getText().toString());
        assertEquals("15(кр)  ", bold(rows.get(0).minutesText));
        assertEquals("Через 3 минуты", rows.get(0).nearestText.getText().toString());
        assertEquals(View.GONE, rows.get(1).nearestText.getVisibility());
        assertEquals("", bold(rows.get(1).minutesText));

        // 14:14 gives one minute, 14:15 is the minute itself and reads Now, and 14:30 gives ten
        // minutes to 40. Together these cover the 1, 2 to 4 and 5 and over plural forms.
        assertEquals("Через 1 минуту", bind(WEEKDAYS, 0, 14, 14).get(0).nearestText.getText().toString());
        assertEquals("Сейчас", bind(WEEKDAYS, 0, 14, 15).get(0).nearestText.getText().toString());
        assertEquals("Через 10 минут", bind(WEEKDAYS, 0, 14, 30).get(0).nearestText.getText().toString());
    }

    @Test
    public void afterTheLastMinuteTheNextHourBoldsItsFirstAndCountsAcrossTheHour() throws IOException {
        // At 14:50 hour 14 has no minute left, so the bold moves to minute 11 of hour 15: 60 - 50
        // + 11 = 21 minutes.
        List<TimetableAdapter.TimetableViewHolder> rows = bind(WEEKDAYS, 0, 14, 50);
        assertEquals(View.GONE, rows.get(0).nearestText.getVisibility());
        assertEquals("", bold(rows.get(0).minutesText));
        assertEquals("11  ", bold(rows.get(1).minutesText));
        assertEquals(View.VISIBLE, rows.get(1).nearestText.getVisibility());
        assertEquals("Через 21 минуту", rows.get(1).nearestText.getText().toString());

        // 14:48 gives 12 + 11 = 23 minutes. Replacing 11 with 5 gives 10 + 5 = 15, since that
        // minute is the only 11 in the JSON.
        assertEquals("Через 23 минуты", bind(WEEKDAYS, 0, 14, 48).get(1).nearestText.getText().toString());
        assertEquals("Через 15 минут", bind(WEEKDAYS.replace("11", "5"), 0, 14, 50).get(1).nearestText.getText().toString());
    }

    @Test
    public void weekendRowsPadOutsideTheBoldAndAnotherHourShowsNoNearest() throws IOException {
        // A single weekend hour, 9, with a marked minute 5 and a minute 35.
        String weekends = "{\"weekends\":[{\"hour\":9,\"minutes\":[{\"value\":5,\"krinica\":true},{\"value\":35}]}]}";
        TimetableAdapter.TimetableViewHolder row = bind(weekends, 1, 9, 1).get(0);
        assertEquals("05(кр)  35  ", row.minutesText.getText().toString());
        // The bold starts after the pad zero of 05, so only 5(кр) and its spacing are bold.
        assertEquals("5(кр)  ", bold(row.minutesText));
        // From 9:01 to 9:05 is four minutes.
        assertEquals("Через 4 минуты", row.nearestText.getText().toString());

        // At 12:00 the row's hour 9 has passed, so it shows no countdown.
        row = bind(weekends, 1, 12, 0).get(0);
        assertEquals(View.GONE, row.nearestText.getVisibility());
    }
}
