/*
 * Gson model of one weekend hour row with the same shape as WeekdayHour; the minutes list stays
 * empty when that key is absent.
 */
package app.schedule.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class WeekendHour {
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
