/*
 * Holds the views of one store order screen as final fields that the constructor sets once and
 * callers read directly; the root LinearLayout is private and reached through getRoot. The static
 * bind hands an inflated view to a shared binder object, which builds the instance, so the
 * constructor's argument order must match what that binder passes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.detail2.StoreOrderBindingFactory;
import app.ui.binding3.ToolbarBinding;

/** One store order: its app bar, item card, lists, customer block and buttons, named by their ids. */
public final class StoreOrderFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ToolbarBinding appBar;
    @NonNull
    public final MaterialButton btnApprove;
    @NonNull
    public final CardView cvRecyclerView;
    @NonNull
    public final MaterialButton mbRecursive;
    /**
     * mp7, rvRecycler, buttons and tables are nested bindings rather than views, so their child
     * views are reached through them.
     */
    @NonNull
    public final ItemBinding mp7;
    @NonNull
    public final RecyclerProgressBinding rvRecycler;
    @NonNull
    public final ButtonCardBinding buttons;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerTextBinding tables;

    public StoreOrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appBar,
            @NonNull MaterialButton btnApprove, @NonNull CardView cvRecyclerView, @NonNull MaterialButton mbRecursive,
            @NonNull ItemBinding mp7, @NonNull RecyclerProgressBinding rvRecycler, @NonNull ButtonCardBinding buttons,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerTextBinding tables) {
        // Each argument is stored as given. The @NonNull marks are only annotations and the
        // constructor does no null check, so a null passed here shows up later as a
        // NullPointerException when the field is used.
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnApprove = btnApprove;
        this.cvRecyclerView = cvRecyclerView;
        this.mbRecursive = mbRecursive;
        this.mp7 = mp7;
        this.rvRecycler = rvRecycler;
        this.buttons = buttons;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tables = tables;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the store order layout through its binder, StoreOrderBindingFactory. */
    @NonNull
    public static StoreOrderFragmentBinding bind(@NonNull View view) {
        // Returns whatever the shared INSTANCE builds from view; any lookup or check of child
        // views is left to that object.
        return StoreOrderBindingFactory.INSTANCE.invoke(view);
    }
}
