/*
 * Static slot for the parsed ScheduleData; both fragments read it in onViewCreated.
 */
package app.schedule.ui;

import app.schedule.model.ScheduleData;

public class ScheduleHolder {
    public static ScheduleData schedule;
}
