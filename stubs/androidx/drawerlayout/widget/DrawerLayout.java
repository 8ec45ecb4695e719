// Stand-in for androidx DrawerLayout under the shrunk member names the code calls: the child
// laid out at gravity start is the drawer, hidden until opened; n() asks if it is open, b()
// closes it, and the listeners in u are told of both.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    public List<DrawerListener> u;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.START) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    public boolean n(int gravity) {
        return drawer().getVisibility() == VISIBLE;
    }

    public void open(int gravity) {
        View drawer = drawer();
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        if (u != null) {
            for (DrawerListener listener : u) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    public void b(int gravity) {
        View drawer = drawer();
        drawer.setVisibility(GONE);
        if (u != null) {
            for (DrawerListener listener : u) {
                listener.onDrawerClosed(drawer);
            }
        }
    }
}
