/*
 * Binding whose only view is a CoordinatorLayout root. A static factory builds it by inflating the
 * activity_vote layout without a parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c1.a_2;

import dbl.play.vote.R;

public final class CoordinatorBinding implements a_2 {
    public final CoordinatorLayout root;

    public CoordinatorBinding(CoordinatorLayout coordinatorLayout) {
        this.root = coordinatorLayout;
    }

    @Override
    public final View b() {
        return this.root;
    }

    /** The vote screen (the vote module's layout activity_vote), whose container holds the vote's fragments. */
    public static CoordinatorBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached, and the
        // caller must add it somewhere. The cast throws if the layout's top element is not a
        // CoordinatorLayout.
        return new CoordinatorBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_vote, null, false));
    }
}
