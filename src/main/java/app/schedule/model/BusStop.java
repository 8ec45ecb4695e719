package app.schedule.model;

import c.e.e.z.b_2;

/**
 * One stop on a route, with its title, id and timetable. It has getters only.
 */
public class BusStop {

    @b_2("title")
    private String title;

    @b_2("id")
    private int id;

    @b_2("schedule")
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
