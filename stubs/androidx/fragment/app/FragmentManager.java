// Stand-in for the fragment manager of one activity.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentManager {
    final AppCompatActivity host;

    public FragmentManager(AppCompatActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }
}
