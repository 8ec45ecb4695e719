// Stand-in for a fragment transaction (shrunk name b.l.a.a_2): d() replaces the content of a
// container, f() commits at once by inflating the fragment into it.
package b.l.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class a_2 {
    private final k manager;
    private int containerId;
    private Fragment fragment;

    public a_2(k manager) {
        this.manager = manager;
    }

    public a_2 d(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public void f() {
        ViewGroup container = manager.host.findViewById(containerId);
        fragment.attach(manager.host);
        View view = fragment.onCreateView(LayoutInflater.from(manager.host), container, null);
        container.removeAllViews();
        container.addView(view);
        fragment.onViewCreated(view, null);
    }
}
