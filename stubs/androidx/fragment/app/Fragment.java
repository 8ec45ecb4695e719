// Stand-in for androidx Fragment under the shrunk member names the code calls: e() the host
// activity, j() its context.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    private AppCompatActivity host;

    void attach(AppCompatActivity host) {
        this.host = host;
    }

    public final AppCompatActivity e() {
        return host;
    }

    public Context j() {
        return host;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * With no host attached this throws NullPointerException, where the library throws
     * IllegalStateException.
     */
    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        host.startActivityFromFragment(this, intent, requestCode);
    }
}
