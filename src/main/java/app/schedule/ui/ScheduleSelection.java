/*
 * Holds one static int index, starting at 0, shared across the process.
 */
package app.schedule.ui;

public class ScheduleSelection {
    public static int index = 0;
}
