// Stand-in for AppCompatActivity, on the framework Activity: toolbar as action bar, a fragment
// manager, default back and activity results handed to fragments.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final SparseArray<Fragment> fragmentRequests = new SparseArray<>();

    /** Default back handling, for subclasses that override onBackPressed. */
    public class OnBackPressedDispatcher {
        /**
         * Finishes at once; the library dispatcher runs enabled registered callbacks before the
         * default back.
         */
        public void onBackPressed() {
            finish();
        }
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        // Keyed by the request code; the library packs a fragment index into the code's upper
        // bits.
        fragmentRequests.put(requestCode, fragment);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = fragmentRequests.get(requestCode);
        if (fragment != null) {
            fragmentRequests.remove(requestCode);
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
