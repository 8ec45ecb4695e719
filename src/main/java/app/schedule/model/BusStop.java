/*
 * Gson model of one stop, with its title, id and timetable. If the schedule key is absent,
 * getSchedule() returns null.
 */
package app.schedule.model;

import com.google.gson.annotations.SerializedName;

public class BusStop {

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private int id;

    @SerializedName("schedule")
    private Schedule stopSchedule;

    public int getId() {
        return id;
    }

    public Schedule getSchedule() {
        return stopSchedule;
    }

    public String getTitle() {
        return title;
    }
}
