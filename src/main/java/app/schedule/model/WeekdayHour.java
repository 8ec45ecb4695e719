package app.schedule.model;

import java.util.ArrayList;

import c.e.e.z.b_2;

/**
 * One hour of weekday departures. The minutes list starts empty.
 */
public class WeekdayHour {
    @b_2("hour")
    private int hour;
    @b_2("minutes")
    private ArrayList<MinuteEntry> minutes = new ArrayList<>();

    public int getHour() {
        return hour;
    }

    public ArrayList<MinuteEntry> getMinutes() {
        return minutes;
    }
}
