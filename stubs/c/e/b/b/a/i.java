// Stand-in for the ads SDK's InterstitialAd (shrunk name c.e.b.b.a.i): ads can't be had here,
// so it never loads, a() is always false and f() shows nothing.
package c.e.b.b.a;

import android.content.Context;

public class i {
    public i(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void b(d_2 request) {
    }

    public void c(b_2 listener) {
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }
}
