// Stand-in for ActionBarDrawerToggle: the toolbar's navigation button opens and closes the
// drawer, and the icon follows the drawer's state.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    /** Sets the navigation icon on the toolbar. */
    public class Delegate {
        /** A toolbar always shows its navigation button. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    public final Delegate mActivityImpl = new Delegate();
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;
    private final Toolbar toolbar;

    public ActionBarDrawerToggle(Activity activity, final DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.mDrawerLayout = drawer;
        this.toolbar = toolbar;
        this.mSlider = new DrawerArrowDrawable(activity);
        this.mOpenDrawerContentDescRes = openRes;
        this.mCloseDrawerContentDescRes = closeRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the library toggle, this checks no indicator switch or lock mode: a click
                // opens a closed start drawer or closes an open one.
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });
    }

    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1f);
        toolbar.setNavigationContentDescription(mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0f);
        toolbar.setNavigationContentDescription(mOpenDrawerContentDescRes);
    }
}
