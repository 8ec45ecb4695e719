package app.schedule.model;

import java.util.ArrayList;

import c.e.e.z.b_2;

/**
 * Has the same shape as WeekdayHour, but is a separate type for the weekend lists.
 */
public class WeekendHour {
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
