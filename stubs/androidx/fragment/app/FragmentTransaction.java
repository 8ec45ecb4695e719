// Stand-in for a fragment transaction: replace() sets the content of a container, commit()
// applies it at once by inflating the fragment into it.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentTransaction {
    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public void commit() {
        ViewGroup container = manager.host.findViewById(containerId);
        fragment.attach(manager.host);
        View view = fragment.onCreateView(LayoutInflater.from(manager.host), container, null);
        container.removeAllViews();
        container.addView(view);
        fragment.onViewCreated(view, null);
    }
}
