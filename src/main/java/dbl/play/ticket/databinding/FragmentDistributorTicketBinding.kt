package dbl.play.ticket.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import databinding.requiredView
import dbl.play.ticket.R
import view.binding.ToolbarBinding

/** The views of layout fragment_distributor_ticket, in the order DistributorTicketBinder.kt passes them. */
class FragmentDistributorTicketBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val ToolbarBinding: ToolbarBinding,
    @JvmField val view: View,
    @JvmField val view2: View
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    val appBarBinding: AppBarLayout get() = requiredView(rootView, R.id.appBarBinding)

    val itemList: RecyclerView get() = requiredView(rootView, R.id.itemList)

    val refreshLayout: SwipeRefreshLayout get() = requiredView(rootView, R.id.refreshLayout)
}
