// Stand-in for ActionBarDrawerToggle (shrunk name b.b.c.c_2): the toolbar's navigation button
// opens and closes the drawer, and the icon follows the drawer's state.
package b.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {

    /** Sets the navigation icon on the toolbar. */
    public class ToolbarDelegate {
        /** A toolbar always shows its navigation button. */
        public boolean b() {
            return true;
        }

        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    public final ToolbarDelegate a = new ToolbarDelegate();
    public final DrawerLayout b;
    public final b.b.e.a.d_2 c;
    public final int d;
    public final int e;
    public boolean f;
    private final Toolbar toolbar;

    public c_2(Activity activity, final DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.b = drawer;
        this.toolbar = toolbar;
        this.c = new b.b.e.a.d_2(activity);
        this.d = openRes;
        this.e = closeRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.n(8388611)) {
                    drawer.b(8388611);
                } else {
                    drawer.open(8388611);
                }
            }
        });
    }

    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1f);
        toolbar.setNavigationContentDescription(e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0f);
        toolbar.setNavigationContentDescription(d);
    }
}
