package app.schedule.model;

import java.util.ArrayList;

import c.e.e.z.b_2;

/**
 * Both lists start empty on construction, so a new Schedule yields zero hour rows.
 */
public class Schedule {

    @b_2("weekdays")
    private ArrayList<WeekdayHour> weekdays = new ArrayList<>();

    public ArrayList<WeekdayHour> getWeekdays() {
        return weekdays;
    }

    @b_2("weekends")
    private ArrayList<WeekendHour> weekends = new ArrayList<>();

    public ArrayList<WeekendHour> getWeekends() {
        return weekends;
    }

}
