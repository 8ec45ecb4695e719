// Stand-in for the ads SDK's MobileAds.initialize (shrunk name b.h.b.b_2.G): nothing to start.
package b.h.b;

import android.content.Context;

public class b_2 {
    public static void G(Context context, String appId) {
    }
}
