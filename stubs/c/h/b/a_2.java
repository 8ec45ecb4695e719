// Stand-in for the about-page library's bitmap helper (shrunk name c.h.b.a_2): decodes a drawable resource.
package c.h.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class a_2 {

    public static Bitmap c(Context context, int res) {
        return BitmapFactory.decodeResource(context.getResources(), res);
    }
}
