// Stand-in for ViewPumpContextWrapper's shrunk name e.b.a.a.f_2; hands on to the real one.
package e.b.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class f_2 {
    public static ContextWrapper a(Context base) {
        return ViewPumpContextWrapper.wrap(base);
    }
}
