// Stand-in for ActivityCompat's shrunk name b.h.b.a_2; hands on to androidx.core.
package b.h.b;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a_2 {
    public static int b;

    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
