/*
 * Builds the weekend timetable screen in the same way as WeekdaysFragment. It loads a banner ad,
 * reads BUSSTOP_ID and isBack from the hosting intent, takes one stop's Schedule from
 * ScheduleHolder and passes it to TimetableAdapter in mode 1. The row count comes from the stop's
 * weekend hours instead of its weekday hours.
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

public class WeekendsFragment extends Fragment {

    public AdView adView;
    /**
     * This field outlives the view, so it is cleared before each refill to avoid duplicated rows.
     */
    public List<Schedule> items = new ArrayList<>();
    public ScheduleData data = null;
    /**
     * Static and shared by all instances, separate from WeekdaysFragment.busStopId; overwritten
     * from the BUSSTOP_ID extra, default 0, on each view creation.
     */
    public static int busStopId;
    /**
     * Selects krinicaToSchool instead of schoolToKrinica; false when the isBack extra is absent.
     */
    public boolean back;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MobileAds.initialize(e(), "ca-app-pub-0000000000000000~0000000000");
        adView = view.findViewById(R.id.adView);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        busStopId = e().getIntent().getIntExtra("BUSSTOP_ID", 0);
        back = e().getIntent().getBooleanExtra("isBack", false);

        Log.d("CheckBack", "WeekdaysFragment isBack: " + String.valueOf(back));

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(e()));

        // Must already be assigned, or the branches below throw a NullPointerException.
        data = ScheduleHolder.schedule;

        // One entry of the selected stop's schedule per weekend hour row, made afresh with each view
        items.clear();
        // Example: isBack false and a stop with 4 weekend hours at selectedPosition in
        // schoolToKrinica give four references to that stop's Schedule.
        if(busStopId == 0) {
            if(!back) {
                // selectedPosition must be a valid index into the chosen list, or get throws
                // IndexOutOfBoundsException.
                for(int i = 0; i < data.getSchoolToKrinica().get(ScheduleActivity.selectedPosition).getSchedule().getWeekends().size(); i++) {
                    items.add(data.getSchoolToKrinica().get(ScheduleActivity.selectedPosition).getSchedule());
                }
            }
            else {
                for(int i = 0; i < data.getKrinicaToSchool().get(ScheduleActivity.selectedPosition).getSchedule().getWeekends().size(); i++) {
                    items.add(data.getKrinicaToSchool().get(ScheduleActivity.selectedPosition).getSchedule());
                }
            }
        }

        // Mode 1 here, where WeekdaysFragment passes 0.
        recyclerView.setAdapter(new TimetableAdapter(j(), items, 1));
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
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_weekends,container,false);
        return v;
    }
}
