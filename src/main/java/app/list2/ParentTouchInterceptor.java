/*
 * Item touch listener for the tickets list that only watches gestures, asking the parent of the
 * fragment's view to stop intercepting whenever a touch begins.
 */
package app.list2;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ParentTouchInterceptor implements RecyclerView.OnItemTouchListener {
    public final TicketsFragment fragment;

    public ParentTouchInterceptor(TicketsFragment ticketsFragment) {
        this.fragment = ticketsFragment;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    // On touch down, keep the parent from intercepting the gesture.
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN; the fragment must have a view with a parent at that moment for
        // this call to work.
        if (motionEvent.getAction() == 0) {
            this.fragment.getView().getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false in every case leaves all events to the list, which is why
            // onTouchEvent does nothing.
            return false;
        }
        return false;
    }
}
