// Stand-in for the about-page library's builder (shrunk name c.h.b.b.a_2): holds the page fields and its entries.
package c.h.b.b;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    /** One clickable row of the page: icon, label and what a click does. */
    public static class Entry {
        public final int iconRes;
        public final int labelRes;
        public final View.OnClickListener listener;

        public Entry(int iconRes, int labelRes, View.OnClickListener listener) {
            this.iconRes = iconRes;
            this.labelRes = labelRes;
            this.listener = listener;
        }
    }

    public Context a;
    public c.h.b.c.b_2 b;
    public String c_4;
    public String d;
    public String e;
    public String f;
    public String g;
    public Bitmap h;
    public Bitmap i;
    public Bitmap j;
    public int k;
    public int l;
    public boolean m;
    public int n;
    public int o;
    public boolean p;
    public boolean q;

    public final List<Entry> links = new ArrayList<Entry>();
    public final List<Entry> actions = new ArrayList<Entry>();

    public a_2(Context context) {
        this.a = context;
        this.b = new c.h.b.c.b_2(context);
    }

    /** Adds a link entry that starts the intent. */
    public void b(int iconRes, int labelRes, Intent intent) {
        links.add(new Entry(iconRes, labelRes, new c.h.b.c.a_2(b, intent)));
    }

    /** Adds an action entry that starts the intent. */
    public void a(int iconRes, int labelRes, Intent intent) {
        actions.add(new Entry(iconRes, labelRes, new c.h.b.c.a_2(b, intent)));
    }

    /** Adds a link entry with its own click listener. */
    public void c(int iconRes, int labelRes, View.OnClickListener listener) {
        links.add(new Entry(iconRes, labelRes, listener));
    }
}
