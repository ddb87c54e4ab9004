/*
 * Binds the store's payment methods layout in one pass. bind looks up each required child by id
 * and wraps the toolbar in its own binding, and only then builds the holder. The constructor just
 * stores the views, so bind is the path that checks them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.ui.binding3.ToolbarBinding;
import dbl.play.store.R;

/** The store's payment methods: toolbar, the refreshable list of methods and the confirm button. */
public final class FragmentStorePaymentMethodsBinding implements ViewBinding {
    /**
     * The root is kept as a plain View, while several of the other store bindings narrow it to
     * CoordinatorLayout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton button;

    public FragmentStorePaymentMethodsBinding(@NonNull View rootView, @NonNull ToolbarBinding toolbar,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    /** Binds the layout's views, throwing NullPointerException that names the first one missing. */
    @NonNull
    public static FragmentStorePaymentMethodsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a failed lookup leaves the throw naming that
        // exact view. For example, if the toolbar and swipeRefresh are found but recyclerView is
        // not, id still holds R.id.recyclerView and the message names it.
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.button;
                    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        // The toolbar view found above is turned into the nested ToolbarBinding by
                        // ToolbarBinding.bindAppBarWithToolbar. The other three views are passed
                        // on as found.
                        return new FragmentStorePaymentMethodsBinding(rootView,
                                ToolbarBinding.bindAppBarWithToolbar(toolbar), swipeRefresh, recyclerView, button);
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the int id
        // into its full resource name for the message; it throws Resources.NotFoundException
        // itself if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
