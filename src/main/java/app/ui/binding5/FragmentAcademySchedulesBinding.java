/*
 * Holds the views of a schedules screen as fields set once by the constructor, in parameter order.
 * getRoot returns the CoordinatorLayout, and emptyState is a whole nested binding rather than a
 * single view.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding3.BankOptionBinding;
import com.google.android.material.button.MaterialButton;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class FragmentAcademySchedulesBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final MaterialButton button;
    /**
     * A BankOptionBinding, so the screen reaches the empty state's own child views through this
     * binding and not through fields of this class.
     */
    public final BankOptionBinding emptyState;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView title;
    public final Toolbar toolbar;

    public FragmentAcademySchedulesBinding(CoordinatorLayout rootView, MaterialButton button, BankOptionBinding emptyState, RecyclerView recycler, SwipeRefreshLayout swipeRefresh, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.emptyState = emptyState;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Returns the CoordinatorLayout passed in, typed as View as ViewBinding requires.
        return rootView;
    }
}
