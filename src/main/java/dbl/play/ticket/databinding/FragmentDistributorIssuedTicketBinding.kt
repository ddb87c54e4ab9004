package dbl.play.ticket.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.screens.DetailsBinding
import com.google.android.material.button.MaterialButton
import view.binding.ToolbarBinding

/** The views of layout fragment_distributor_issued_ticket, in the order IssuedTicketBinder.kt passes them. */
class FragmentDistributorIssuedTicketBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val appBarBinding: ToolbarBinding,
    @JvmField val audienceContainer: LinearLayout,
    @JvmField val actionButton: MaterialButton,
    @JvmField val ticketLayout: DetailsBinding,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val messageView: TextView
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentDistributorIssuedTicketBinding = app.ticket.IssuedTicketBinder.BIND.invoke(view)
    }
}
