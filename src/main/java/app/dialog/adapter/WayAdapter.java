/*
 * Shows a list of ScheduleData entries in a RecyclerView, one row per entry with its name beside a
 * rectangle drawable holding the name's first character in the accent color. The constructor keeps
 * the given list and an inflater built from the context, onCreateViewHolder inflates item_way
 * rows, and onBindViewHolder fills a row from the entry at its position.
 */
package app.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.schedule.model.ScheduleData;

import com.amulyakhare.textdrawable.TextDrawable;
import com.beldezo.instagram.raspisaniemarinagorka.R;

import java.util.ArrayList;
import java.util.List;

public class WayAdapter extends RecyclerView.Adapter<WayAdapter.WayViewHolder> {

    public List<ScheduleData> ways = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;

    public WayAdapter(Context context, List<ScheduleData> ways) {
        // The caller's list replaces the empty initial list, so the adapter reads that same list.
        this.ways = ways;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return ways.size();
    }

    @Override
    public WayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_way, viewGroup, false);
        return new WayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WayViewHolder wayViewHolder, int position) {
        ScheduleData scheduleData = ways.get(position);
        wayViewHolder.nameText.setText(scheduleData.name);
        // The name must be non-empty, since charAt(0) throws on an empty string.
        char leter = scheduleData.name.charAt(0);
        wayViewHolder.imageView.setImageDrawable(TextDrawable.builder().buildRect(String.valueOf(leter), context.getResources().getColor(R.color.colorAccent)));


    }

    public class WayViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView imageView;

        /**
         * Views are looked up once per holder, so binding only sets their contents.
         */
        public WayViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name_way);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

}
