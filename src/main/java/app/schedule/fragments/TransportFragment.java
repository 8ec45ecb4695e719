/*
 * Hosts a bottom bar whose tabs switch between BusFragment and MinibusFragment. Each selection
 * builds a new fragment and replaces whatever is in contentContainer, so a tab's list, ad and
 * click handlers are set up afresh every time.
 */
package app.schedule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beldezo.instagram.raspisaniemarinagorka.R;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

public class TransportFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState){
        return LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_transport, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        e().setTitle("Транспорт");

        BottomBar mBottomBar = (BottomBar) view.findViewById(R.id.bottomBar);
        mBottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                Fragment fragment = null;
                // Tab IDs other than these two leave fragment null, so nothing is replaced.
                switch (tabId) {
                    case R.id.tab_bus:
                        fragment = new BusFragment();
                        break;
                    case R.id.tab_minibus:
                        fragment = new MinibusFragment();
                        break;

                }
                if (fragment != null) {
                    FragmentManager fragmentManager = e().getSupportFragmentManager();
                    FragmentTransaction mTransaction = fragmentManager.beginTransaction();
                    mTransaction.replace(R.id.contentContainer, fragment);
                    // The transaction is committed without addToBackStack, so Back does not step
                    // through the tabs chosen before.
                    mTransaction.commit();
                }
            }
        });
    }
}
