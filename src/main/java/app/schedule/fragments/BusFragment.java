/*
 * Shows two bus routes in a RecyclerView beside a banner ad, and opens BusstopActivity for a
 * tapped route. Each tap stores the row index in the static selectedPosition, which every
 * BusFragment instance shares. The index goes as the BUSSTOP_ID extra, with the route name as
 * title. Bus routes therefore send IDs 0 and 1, while MinibusFragment sends 2 to 4 to the same
 * activity.
 */
package app.schedule.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.beldezo.instagram.raspisaniemarinagorka.BusstopActivity;
import com.beldezo.instagram.raspisaniemarinagorka.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.adapter.WayAdapter;
import app.schedule.model.ScheduleData;
import app.schedule.ui.RecyclerItemClickListener;

public class BusFragment extends Fragment {
    public AdView adView;
    /**
     * Static, so it outlives the fragment and holds the last tapped bus route ID until the next
     * tap.
     */
    public static int selectedPosition;
    public List<ScheduleData> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_bus, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        e().setTitle("Транспорт");

        // Initialisation runs again each time the view is created, before the ad request below is
        // built.
        MobileAds.initialize(e(), "ca-app-pub-0000000000000000~0000000000");

        // Gets the ad view defined in the layout.
        this.adView = (AdView) view.findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        this.adView.loadAd(adRequest);

        RecyclerView rv_way_bus = view.findViewById(R.id.rv_bus_way);

        rv_way_bus.setLayoutManager(new LinearLayoutManager(e()));
        // Row order sets each route's BUSSTOP_ID. Inserting or reordering rows shifts the IDs that
        // BusstopActivity receives. A view made again for this fragment starts the list afresh.
        items.clear();
        // Tapping this row sends BUSSTOP_ID 0, and the next row sends 1.
        items.add(new ScheduleData("СШ №3 - Крыница"));
        items.add(new ScheduleData("Автостанция - Пуховичи"));

//        Адптер
        WayAdapter adapter = new WayAdapter(j(), items);
        rv_way_bus.setAdapter(adapter);

        rv_way_bus.addOnItemTouchListener(
                new RecyclerItemClickListener(j(), rv_way_bus, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {

                        selectedPosition = position;
                        Intent intent = new Intent(e(), BusstopActivity.class);
                        // The title extra is the name shown in the tapped row. For example,
                        // tapping the second row sends its route name with BUSSTOP_ID 1.
                        intent.putExtra("title",items.get(position).name);
                        intent.putExtra("BUSSTOP_ID", selectedPosition);
                        Log.d("BUSSTOP_ID", String.valueOf(selectedPosition));
                        e().startActivity(intent);
                    }


                    // Long presses are ignored; the empty body only satisfies the listener
                    // interface.
                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                })
        );
    }
}
