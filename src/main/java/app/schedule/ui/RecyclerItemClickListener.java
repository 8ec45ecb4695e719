/*
 * Turns touches on a RecyclerView into item tap and long-press callbacks. onInterceptTouchEvent
 * passes each event over a child view to a GestureDetector. When that event completes a single
 * tap, the child and its adapter position go to onItemClick and the event is consumed. Long
 * presses are reported from the detector's own callback, using the child under the press point.
 */
package app.schedule.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public OnItemClickListener listener;
    public GestureDetector gestureDetector;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);

    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent return true for a tap's up
                // event, and that result triggers onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // The listener is read through the outer instance, so a listener assigned after
                // construction is the one that gets called.
                if (child != null && RecyclerItemClickListener.this.listener != null) {

                    RecyclerItemClickListener.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }

        });

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {

        View childView = view.findChildViewUnder(e.getX(), e.getY());

        // Because of short-circuit order, the detector never receives events outside a child, so a
        // gesture whose down event lands in empty space cannot become a tap or a long press.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {

            listener.onItemClick(childView, view.getChildAdapterPosition(childView));
            // Returning true takes the gesture from the RecyclerView; its later events go to
            // onTouchEvent, which ignores them.
            return true;

        }
        return false;

    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

}
