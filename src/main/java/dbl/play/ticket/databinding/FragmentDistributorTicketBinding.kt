package dbl.play.ticket.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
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
}
