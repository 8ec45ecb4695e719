/*
 * Lists three minibus routes beside a banner ad, and opens BusstopActivity for a tapped route. A
 * tap stores the position plus 2 in the static selectedPosition and sends it as BUSSTOP_ID, with
 * the route name as title. These routes therefore take IDs 2 to 4 and stay apart from
 * BusFragment's 0 and 1.
 */
package app.schedule.fragments;

import android.content.Intent;
import android.os.Bundle;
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

public class MinibusFragment extends Fragment {

    public AdView adView;
    public List<ScheduleData> items = new ArrayList<>();
    /**
     * Static, and separate from BusFragment's field of the same name; it keeps the last tapped
     * minibus ID with the offset already added.
     */
    public static int selectedPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_minibus, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        e().setTitle("Транспорт");

        // Initialisation runs again each time this view is created, before the ad request below is
        // built.
        MobileAds.initialize(e(), "ca-app-pub-0000000000000000~0000000000");

        // Gets the ad view defined in the layout.
        this.adView = (AdView) view.findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        this.adView.loadAd(adRequest);
        RecyclerView way = view.findViewById(R.id.rv_minibus_way);
        way.setLayoutManager(new LinearLayoutManager(e()));
        // Row order fixes the IDs: Минск is 2, Дружный is 3, Дубровка is 4. A view made again for
        // this fragment starts the list afresh.
        items.clear();
        items.add(new ScheduleData("Марьина Горка - Минск"));
        items.add(new ScheduleData("Марьина Горка - Дружный"));
        items.add(new ScheduleData("Марьина Горка - Дубровка"));
        WayAdapter adapter = new WayAdapter(j(), items);
        way.setAdapter(adapter);

        way.addOnItemTouchListener(
                new RecyclerItemClickListener(j(), way, new RecyclerItemClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, final int position) {
                        // The offset of 2 matches BusFragment's two rows. A third bus row would
                        // send ID 2 and collide with the first minibus route unless this offset
                        // grew as well.
                        selectedPosition = position+2;
                        Intent intent = new Intent(e(), BusstopActivity.class);
                        // The title extra is the name of the tapped row, looked up in the same
                        // list the adapter shows.
                        intent.putExtra("title",items.get(position).name);
                        intent.putExtra("BUSSTOP_ID", selectedPosition);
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
