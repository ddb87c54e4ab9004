/*
 * Builds the screen's view binding from an inflated root by looking up the toolbar, button,
 * recycler view and swipe-refresh layout by id. Each lookup that returns null throws
 * NullPointerException naming the missing resource, so a layout lacking any of them fails on first
 * binding access. The toolbar view is wrapped through ToolbarBinding. The root itself must be a
 * CoordinatorLayout or the final cast throws.
 */
package app.result

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.FragmentStoreShippingAddressesBinding
import app.ui.binding3.ToolbarBinding
import com.google.android.material.button.MaterialButton
import dbl.play.store.R
import util.ViewFinder

object ShippingAddressesBindingFactory : (View) -> FragmentStoreShippingAddressesBinding {
    override fun invoke(target: View): FragmentStoreShippingAddressesBinding {
        val id = R.id.toolbar
        // getResourceName turns the int id into its readable package:type/name form for the
        // message.
        val toolbarTarget: View =
            ViewFinder.findOptionalView(target, id) ?:
            throw NullPointerException(
                "Missing required view with ID: ".plus(target.resources.getResourceName(id))
            )
        val toolbar = ToolbarBinding.bindAppBarWithToolbar(toolbarTarget)
        // A view found under this id but of another type throws ClassCastException here instead.
        val button = ViewFinder.findOptionalView(target, R.id.button) as MaterialButton? ?:
            throw NullPointerException(
                "Missing required view with ID: ".plus(target.resources.getResourceName(R.id.button))
            )
        val recyclerView = ViewFinder.findOptionalView(target, R.id.recycler_view) as RecyclerView? ?:
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    target.resources.getResourceName(R.id.recycler_view)
                )
            )
        val swipeRefresh = ViewFinder.findOptionalView(target, R.id.swipe_refresh) as SwipeRefreshLayout? ?:
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    target.resources.getResourceName(R.id.swipe_refresh)
                )
            )
        return FragmentStoreShippingAddressesBinding(target as CoordinatorLayout, toolbar, button, recyclerView, swipeRefresh)
    }
}
