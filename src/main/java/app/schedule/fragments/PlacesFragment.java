/*
 * Shows the places screen by inflating its layout and setting the title to the Russian word for
 * places; nothing on it reacts to input.
 */
package app.schedule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.beldezo.instagram.raspisaniemarinagorka.R;

public class PlacesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_places, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        e().setTitle("Места");
    }
}
