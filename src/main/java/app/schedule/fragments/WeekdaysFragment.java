/*
 * Builds the weekday timetable screen. When the view is created it loads a banner ad, reads the
 * BUSSTOP_ID and isBack extras from the hosting intent, and takes one stop's Schedule from the
 * shared ScheduleHolder data. BUSSTOP_ID 0 to 4 picks one of five pairs of stop lists in
 * ScheduleData, isBack picks the list within the pair, and ScheduleActivity.selectedPosition picks
 * the stop in that list. The chosen Schedule goes to TimetableAdapter in mode 0 through the items
 * list. ScheduleHolder.schedule must be assigned before this view is created.
 */
package app.schedule.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.beldezo.instagram.raspisaniemarinagorka.R;
import com.beldezo.instagram.raspisaniemarinagorka.ScheduleActivity;

import app.dialog.adapter.TimetableAdapter;
import app.schedule.model.Schedule;
import app.schedule.model.ScheduleData;
import app.schedule.ui.RecyclerItemClickListener;
import app.schedule.ui.ScheduleHolder;

import java.util.ArrayList;
import java.util.List;

public class WeekdaysFragment extends Fragment
{

    public AdView adView;
    /**
     * Static, so every instance shares the last value read; each onViewCreated overwrites it from
     * the BUSSTOP_ID extra, which defaults to 0 when absent.
     */
    public static int busStopId;
    /**
     * True selects the second list of each pair, for example krinicaToSchool rather than
     * schoolToKrinica; false when the isBack extra is absent.
     */
    public boolean back;
    /**
     * This field outlives the view, so refilling it without clearing would append a second copy of
     * every row.
     */
    public List<Schedule> items = new ArrayList<>();
    /**
     * Reassigned from ScheduleHolder.schedule on every view creation and null before the first
     * one.
     */
    public ScheduleData data = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The ads SDK is initialised before the banner below sends its first load request.
        MobileAds.initialize(e(), "ca-app-pub-0000000000000000~0000000000");
        adView = view.findViewById(R.id.adView);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        busStopId = e().getIntent().getIntExtra("BUSSTOP_ID", 0);
        back = e().getIntent().getBooleanExtra("isBack", false);

        Log.d("CheckBack", "WeekdaysFragment isBack: " + String.valueOf(back));

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(e()));

        // If this is null, cases 0 to 4 below throw a NullPointerException, because each of them
        // dereferences data.
        data = ScheduleHolder.schedule;

        // One entry of the selected stop's schedule per weekday hour row, made afresh with each view
        items.clear();
        // Example: BUSSTOP_ID 2 with isBack true reads minskMg; if the stop at selectedPosition
        // has 3 weekday hours, items gets three references to the same Schedule. An id outside 0
        // to 4 matches no case and leaves items empty.
        switch (busStopId)
        {
            case 0:
                if(!back) {
                    // selectedPosition must be a valid index into the chosen list, or get throws
                    // IndexOutOfBoundsException. The whole getter chain is evaluated again on
                    // every iteration.
                    for(int i = 0; i < data.getSchoolToKrinica().get(ScheduleActivity.selectedPosition).getSchedule().getWeekdays().size(); i++) {
                        items.add(data.getSchoolToKrinica().get(ScheduleActivity.selectedPosition).getSchedule());
                    }
                }
                else {
                    for(int i = 0; i < data.getKrinicaToSchool().get(ScheduleActivity.selectedPosition).getSchedule().getWeekdays().size(); i++) {
                        items.add(data.getKrinicaToSchool().get(ScheduleActivity.selectedPosition).getSchedule());
                    }
                }
                break;
            case 1:
                if(!back) {
                    for(int i = 0; i < data.getMgPuhovichi().get(ScheduleActivity.selectedPosition).getSchedule().getWeekdays().size(); i++) {
                        items.add(data.getMgPuhovichi().get(ScheduleActivity.selectedPosition).getSchedule());
                    }
                }
                else {
                    for(int i = 0; i < data.getPuhovichiMg().get(ScheduleActivity.selectedPosition).getSchedule().getWeekdays().size(); i++) {
                        items.add(data.getPuhovichiMg().get(ScheduleActivity.selectedPosition).getSchedule());
                    }
                }
                break;
            case 2:
                if(!back) {
                    for(int i = 0; i < data.getMgMinsk().get(ScheduleActivity.selectedPosition).getSchedule().getWeekdays().size(); i++) {
                        items.add(data.getMgMinsk().get(ScheduleActivity.selectedPosition).getSchedule());
                    }
                }
                else {
                    for(int i = 0; i < data.getMinskMg().get(ScheduleActivity.selectedPosition).getSchedule().getWeekdays().size(); i++) {
                        items.add(data.getMinskMg().get(ScheduleActivity.selectedPosition).getSchedule());
                    }
                }
                break;
            case 3:
                if(!back) {
                    for(int i = 0; i < data.getMgDrujni().get(ScheduleActivity.selectedPosition).getSchedule().getWeekdays().size(); i++) {
                        items.add(data.getMgDrujni().get(ScheduleActivity.selectedPosition).getSchedule());
                    }
                }
                else {
                    for(int i = 0; i < data.getDrujniMg().get(ScheduleActivity.selectedPosition).getSchedule().getWeekdays().size(); i++) {
                        items.add(data.getDrujniMg().get(ScheduleActivity.selectedPosition).getSchedule());
                    }
                }
                break;
            case 4:
                if(!back) {
                    for(int i = 0; i < data.getMgDubrovka().get(ScheduleActivity.selectedPosition).getSchedule().getWeekdays().size(); i++) {
                        items.add(data.getMgDubrovka().get(ScheduleActivity.selectedPosition).getSchedule());
                    }
                }
                else {
                    for(int i = 0; i < data.getDubrovkaMg().get(ScheduleActivity.selectedPosition).getSchedule().getWeekdays().size(); i++) {
                        items.add(data.getDubrovkaMg().get(ScheduleActivity.selectedPosition).getSchedule());
                    }
                }
                break;

        }

        // The third argument is 0 here, where WeekendsFragment passes 1 for the same adapter.
        recyclerView.setAdapter(new TimetableAdapter(j(), items, 0));
        // RecyclerItemClickListener sends completed taps on a row to onItemClick and long presses
        // to onItemLongClick.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(j(), recyclerView ,new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself; onViewCreated then runs on this view.
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_weekdays,container,false);
        return v;
    }
}
