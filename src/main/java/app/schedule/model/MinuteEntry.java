/*
 * Gson model of one departure minute plus a krinica flag; when a key is absent the value reads as
 * 0 or false.
 */
package app.schedule.model;

import com.google.gson.annotations.SerializedName;

public class MinuteEntry {

    @SerializedName("value")
    private int value;

    public boolean getKrinica() {
        return krinica;
    }

    @SerializedName("krinica")
    private boolean krinica;

    public int getValue() {
        return value;
    }

}
