/*
 * Builds the screen's view binding from an already inflated root view. It looks up the toolbar,
 * the item list and the refresh layout, and fails fast with a NullPointerException naming the
 * missing resource if any of them is absent.
 */
package distributor.ticket

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.findChildViewById
import dbl.play.ticket.R
import dbl.play.ticket.databinding.FragmentDistributorTicketBinding
import view.binding.ToolbarBinding

class DistributorTicketBinder : (View) -> FragmentDistributorTicketBinding {
    override fun invoke(view: View): FragmentDistributorTicketBinding {
        // The root is cast to CoordinatorLayout, so a layout with a different root type fails here
        // with a ClassCastException.
        return FragmentDistributorTicketBinding(
            view as CoordinatorLayout,
            ToolbarBinding.bind(
                view.findChildViewById<View>(R.id.appBarBinding)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.appBarBinding)}")
            ),
            view.findChildViewById<RecyclerView>(R.id.itemList)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.itemList)}"),
            view.findChildViewById<SwipeRefreshLayout>(R.id.refreshLayout)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.refreshLayout)}")
        )
    }

    companion object {
        /**
         * One shared factory instance, passed to the fragment's viewBinding delegate.
         */
        val BINDING_FACTORY: (View) -> FragmentDistributorTicketBinding = DistributorTicketBinder()
    }
}
