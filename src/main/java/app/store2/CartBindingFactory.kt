/*
 * Builds the cart screen's binding from a root view that is already inflated. It finds each
 * required child by id. The toolbar and empty-state children are found as plain views and wrapped
 * by their own binding classes. A missing child fails at once with a NullPointerException that
 * names the resource. The class is itself a function from View to binding, so it can be passed
 * wherever such a binder function is expected.
 */
package app.store2

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding3.BankOptionBinding as EmptyStateBinding
import app.ui.binding3.ToolbarBinding
import com.google.android.material.button.MaterialButton
import dbl.play.store.databinding.FragmentStoreCartBinding

class CartBindingFactory : (View) -> FragmentStoreCartBinding {
    companion object {
        /**
         * The factory keeps no state, so this one shared instance can serve every bind.
         */
        val BINDER = CartBindingFactory()
    }

    override fun invoke(view: View): FragmentStoreCartBinding {
        // The toolbar child is found as a plain View and then handed to ToolbarBinding.bind, which
        // resolves the toolbar's own children.
        val toolbarBinding = ToolbarBinding.bind(
            ViewBindings.findChildViewById<View>(
                view, 2114125833
            ) ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources()
                    .getResourceName(2114125833)
            )
        )
        val button = ViewBindings.findChildViewById<MaterialButton>(
            view,
            2114125841
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + view.getResources()
                .getResourceName(2114125841)
        )
        // The empty-state view is wrapped the same way, through the binding class aliased here as
        // EmptyStateBinding.
        val emptyStateBinding = EmptyStateBinding.bind(
            ViewBindings.findChildViewById<View>(
                view,
                2114125865
            ) ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources()
                    .getResourceName(2114125865)
            )
        )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(
            view,
            2114125893
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + view.getResources()
                .getResourceName(2114125893)
        )
        val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(
            view,
            2114125913
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + view.getResources()
                .getResourceName(2114125913)
        )
        val cardView = ViewBindings.findChildViewById<CardView>(
            view,
            2114125914
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + view.getResources()
                .getResourceName(2114125914)
        )
        val textView = ViewBindings.findChildViewById<TextView>(
            view,
            2114125963
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + view.getResources()
                .getResourceName(2114125963)
        )
        // The root must be a CoordinatorLayout, or the cast throws. The arguments follow the
        // binding constructor's parameter order, so swapping two views of the same type would
        // still compile.
        return FragmentStoreCartBinding(
            view as CoordinatorLayout, // rootView
            toolbarBinding, // toolbarBinding
            button,
            emptyStateBinding,
            recyclerView,
            swipeRefreshLayout,
            cardView,
            textView
        )
    }
}
