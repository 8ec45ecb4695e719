// Stand-in for the about-page library's page view (shrunk name c.h.b.d.b_2): a scrolling column showing the builder's fields and entries.
package c.h.b.d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public class b_2 extends ScrollView {

    private final LinearLayout column;

    public b_2(Context context) {
        super(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    /** Shows every set field of the builder, then its link entries, then its action entries. */
    public void b(c.h.b.b.a_2 builder) {
        addImage(builder.i);
        addImage(builder.h);
        addText(builder.c_4);
        addText(builder.d);
        addText(builder.e);
        addImage(builder.j);
        addText(builder.f);
        addText(builder.g);
        addEntries(builder.links, builder.k);
        addEntries(builder.actions, builder.k);
    }

    private void addImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(bitmap);
        column.addView(image);
    }

    private void addText(String text) {
        if (text == null) {
            return;
        }
        TextView view = new TextView(getContext());
        view.setText(text);
        column.addView(view);
    }

    private void addEntries(List<c.h.b.b.a_2.Entry> entries, int iconColor) {
        for (c.h.b.b.a_2.Entry entry : entries) {
            TextView row = new TextView(getContext());
            row.setText(getContext().getString(entry.labelRes));
            Drawable icon = getContext().getDrawable(entry.iconRes);
            if (icon != null) {
                icon = icon.mutate();
                icon.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
            }
            row.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            row.setOnClickListener(entry.listener);
            column.addView(row);
        }
    }
}
