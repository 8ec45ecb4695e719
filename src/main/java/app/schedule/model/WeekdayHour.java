/*
 * Gson model of one weekday hour row, holding the hour number and its MinuteEntry departures; the
 * list stays empty when minutes is absent.
 */
package app.schedule.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class WeekdayHour {
    @SerializedName("hour")
    private int hour;
    @SerializedName("minutes")
    private ArrayList<MinuteEntry> minutes = new ArrayList<>();

    public int getHour() {
        return hour;
    }

    public ArrayList<MinuteEntry> getMinutes() {
        return minutes;
    }
}
