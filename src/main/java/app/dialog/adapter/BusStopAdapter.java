/*
 * RecyclerView adapter that lists bus stops, showing each stop's title beside a rectangular tile
 * bearing its first letter on the accent color. onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder fills that row from the stop at the given position. The list passed
 * to the constructor is kept as the data source, not copied.
 */
package app.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.beldezo.instagram.raspisaniemarinagorka.R;

import app.schedule.model.BusStop;

import java.util.ArrayList;
import java.util.List;

public class BusStopAdapter extends RecyclerView.Adapter<BusStopAdapter.BusStopHolder> {

    /**
     * The constructor replaces this list with its argument, and getItemCount reads its size, so
     * the list passed in must not be null.
     */
    public List<BusStop> stops = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;

    public class BusStopHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;

        public BusStopHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_name_busstop);
            icon = view.findViewById(R.id.image_view);
        }
    }

    public BusStopAdapter(Context context, List<BusStop> stops) {
        this.stops = stops;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BusStopAdapter.BusStopHolder holder, int position) {
        BusStop stop = stops.get(position);
        holder.title.setText(stop.getTitle());
        String title = stop.getTitle();

        // Icon showing the first letter of the stop name
        char letter = title.charAt(0);
        TextDrawable drawable = TextDrawable.builder().buildRect(String.valueOf(letter), this.context.getResources().getColor(R.color.colorAccent));
        holder.icon.setImageDrawable(drawable);
    }

    @Override
    public BusStopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_bus_stop, parent, false);

        return new BusStopHolder(view);
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }
}
