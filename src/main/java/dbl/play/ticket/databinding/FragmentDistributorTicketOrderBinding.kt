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
import view.binding.ToolbarBinding

/**
 * The views of layout fragment_distributor_ticket_order, in the order
 * DistributorTicketOrderBindingFactory.kt passes them (the entry of each view's id in the comments).
 */
class FragmentDistributorTicketOrderBinding(
    private val rootView: LinearLayout,
    @JvmField val layoutToolbar: ToolbarBinding, // 0x7b030000
    @JvmField val btPlaceOrder: MaterialButton, // 0x7b030006
    @JvmField val llAttendeeInfoContainer: LinearLayout, // 0x7b03001a
    @JvmField val ivImage: AppCompatImageView, // 0x7b03001d
    @JvmField val clSheetContainer1: MaterialCardView, // 0x7b030024
    @JvmField val llAttendeeInfo: MaterialCardView, // 0x7b03002b
    @JvmField val srlRootContainer: SwipeRefreshLayout, // 0x7b030033
    @JvmField val layoutTicket: ContentCardBinding, // 0x7b030035
    @JvmField val btAddAudience1: TextView, // 0x7b03003f
    @JvmField val btAddAudience2: TextView, // 0x7b030040
    @JvmField val btAddAudienceInfo: TextView, // 0x7b030042
    @JvmField val btRemoveAudience1: TextView, // 0x7b030043
    @JvmField val btRemoveAudience2: TextView, // 0x7b030044
    @JvmField val tvAudienceCount1: TextView, // 0x7b030047
    @JvmField val tvAudienceCount2: TextView, // 0x7b030048
    @JvmField val tvRecipient: TextView, // 0x7b030056
    @JvmField val tvStock: TextView, // 0x7b030057
    @JvmField val tvTerms: TextView, // 0x7b03005d
    @JvmField val tvTicketDetails: TextView, // 0x7b030060
    @JvmField val tvTotalItemPrice1: TextView, // 0x7b030064
    @JvmField val tvTotalItemPrice2: TextView, // 0x7b030065
    @JvmField val nsScrollContainer1: MaterialCardView // 0x7b030069
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentDistributorTicketOrderBinding = ticket.distributor.DistributorTicketOrderBindingFactory.BINDER.invoke(view)
    }
}
