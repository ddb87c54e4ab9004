package dbl.play.ticket.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.screens.ContentCardBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import databinding.requiredView
import dbl.play.ticket.R
import ticket.distributor.TicketAudienceView
import view.binding.ToolbarBinding

/** The views of layout fragment_distributor_ticket_order, in the order DistributorTicketOrderBindingFactory.kt passes them. */
class FragmentDistributorTicketOrderBinding(
    private val rootView: LinearLayout,
    @JvmField val toolbarBinding: ToolbarBinding,
    @JvmField val button: MaterialButton,
    @JvmField val container: LinearLayout,
    @JvmField val imageView: AppCompatImageView,
    @JvmField val firstCard: MaterialCardView,
    @JvmField val secondCard: MaterialCardView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val contentBinding: ContentCardBinding,
    @JvmField val firstText: TextView,
    @JvmField val secondText: TextView,
    @JvmField val thirdText: TextView,
    @JvmField val fourthText: TextView,
    @JvmField val fifthText: TextView,
    @JvmField val sixthText: TextView,
    @JvmField val seventhText: TextView,
    @JvmField val eighthText: TextView,
    @JvmField val ninthText: TextView,
    @JvmField val tenthText: TextView,
    @JvmField val eleventhText: TextView,
    @JvmField val twelfthText: TextView,
    @JvmField val thirteenthText: TextView,
    @JvmField val thirdCard: MaterialCardView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    val tavTicketAudience: TicketAudienceView get() = requiredView(rootView, R.id.tav_ticket_audience)

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentDistributorTicketOrderBinding = ticket.distributor.DistributorTicketOrderBindingFactory.BINDER.invoke(view)
    }
}
