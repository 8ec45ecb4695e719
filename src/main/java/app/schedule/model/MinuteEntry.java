package app.schedule.model;

import c.e.e.z.b_2;

/**
 * One departure inside an hour row. Its fields are read-only from outside.
 */
public class MinuteEntry {

    @b_2("value")
    private int value;

    public boolean getKrinica() {
        return krinica;
    }

    @b_2("krinica")
    private boolean krinica;

    public int getValue() {
        return value;
    }

}
