/*
 * Holds a toolbar include and a RecyclerView with its SwipeRefreshLayout under a coordinator root.
 * The class has no bind, so its builder passes every view.
 */
package dbl.play.ticket.databinding

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import view.binding.ToolbarBinding

/** The views of layout fragment_distributor_ticket, in the order DistributorTicketBinder.kt passes them. */
class FragmentDistributorTicketBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val appBarBinding: ToolbarBinding,
    @JvmField val itemList: RecyclerView,
    @JvmField val refreshLayout: SwipeRefreshLayout
) : ViewBinding {

    /**
     * Returns the CoordinatorLayout given to the constructor.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
