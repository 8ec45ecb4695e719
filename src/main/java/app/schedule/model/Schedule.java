/*
 * Gson model of one stop's timetable as weekday and weekend hour lists; an absent key leaves its
 * list empty, since Gson runs the field initialisers.
 */
package app.schedule.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Schedule {

    @SerializedName("weekdays")
    private ArrayList<WeekdayHour> weekdays = new ArrayList<>();

    public ArrayList<WeekdayHour> getWeekdays() {
        return weekdays;
    }

    @SerializedName("weekends")
    private ArrayList<WeekendHour> weekends = new ArrayList<>();

    public ArrayList<WeekendHour> getWeekends() {
        return weekends;
    }

}
