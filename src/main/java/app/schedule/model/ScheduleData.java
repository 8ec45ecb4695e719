/*
 * Root Gson model of the timetable JSON: ten lists of BusStop in pairs such as mg_minsk and
 * minsk_mg. WeekdaysFragment maps BUSSTOP_ID to a pair: 0 school and krinica, 1 puhovichi, 2
 * minsk, 3 drujni, 4 dubrovka. isBack then picks one list of the pair. Gson uses the no-arg
 * constructor, so keys absent from the JSON keep their empty lists, while an explicit JSON null
 * replaces a list with null.
 */
package app.schedule.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ScheduleData {

    @SerializedName("version")
    private int version;

    @SerializedName("school_to_krinica")
    private ArrayList<BusStop> schoolToKrinica = new ArrayList<>();
    @SerializedName("krinica_to_school")
    private ArrayList<BusStop> krinicaToSchool = new ArrayList<>();

    @SerializedName("mg_puhovichi")
    private ArrayList<BusStop> mgPuhovichi = new ArrayList<>();

    @SerializedName("puhovichi_mg")
    private ArrayList<BusStop> puhovichiMg = new ArrayList<>();

    @SerializedName("mg_minsk")
    private ArrayList<BusStop> mgMinsk = new ArrayList<>();

    @SerializedName("minsk_mg")
    private ArrayList<BusStop> minskMg = new ArrayList<>();

    @SerializedName("mg_drujni")
    private ArrayList<BusStop> mgDrujni = new ArrayList<>();

    @SerializedName("drujni_mg")
    private ArrayList<BusStop> drujniMg = new ArrayList<>();

    @SerializedName("mg_dubrovka")
    private ArrayList<BusStop> mgDubrovka = new ArrayList<>();

    @SerializedName("dubrovka_mg")
    private ArrayList<BusStop> dubrovkaMg = new ArrayList<>();

    /**
     * Has no annotation, yet Gson still reads and writes it under the key name, since it maps
     * every non-transient field.
     */
    public String name;
    /**
     * Runs during deserialisation, so the list initialisers above apply.
     */
    public ScheduleData() { }

    public ScheduleData(String name) {
        this.name = name;
    }

    public ArrayList<BusStop> getDrujniMg() {
        return drujniMg;
    }

    public ArrayList<BusStop> getDubrovkaMg() {
        return dubrovkaMg;
    }

    public ArrayList<BusStop> getKrinicaToSchool() {
        return krinicaToSchool;
    }

    public ArrayList<BusStop> getMgDrujni() {
        return mgDrujni;
    }

    public ArrayList<BusStop> getMgDubrovka() {
        return mgDubrovka;
    }

    public ArrayList<BusStop> getMgMinsk() {
        return mgMinsk;
    }

    public ArrayList<BusStop> getMgPuhovichi() {
        return mgPuhovichi;
    }

    public ArrayList<BusStop> getMinskMg() {
        return minskMg;
    }

    public ArrayList<BusStop> getPuhovichiMg() {
        return puhovichiMg;
    }

    public ArrayList<BusStop> getSchoolToKrinica() {
        return schoolToKrinica;
    }
}
