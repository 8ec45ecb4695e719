// Stand-in for AppCompatActivity (shrunk name b.b.c.j), on the framework Activity: toolbar as
// action bar, a fragment manager, default back and activity results handed to fragments.
package b.b.c;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

import b.l.a.k;

public class j extends Activity {

    /** Default back handling, for subclasses that override onBackPressed. */
    public final BackDispatcher f = new BackDispatcher();

    private final k fragmentManager = new k(this);
    private final SparseArray<Fragment> fragmentRequests = new SparseArray<>();

    public class BackDispatcher {
        public void a() {
            finish();
        }
    }

    /** Wraps the framework action bar under the names the code calls. */
    public class Bar {
        private ActionBar bar() {
            return getActionBar();
        }

        public void m(boolean homeAsUp) {
            bar().setDisplayHomeAsUpEnabled(homeAsUp);
        }

        public void n(boolean showHome) {
            bar().setDisplayShowHomeEnabled(showHome);
        }

        public void r(CharSequence title) {
            bar().setTitle(title);
        }
    }

    public void x(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar s() {
        return new Bar();
    }

    public k n() {
        return fragmentManager;
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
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
