package dbl.play.store.databinding

import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding.RadioCardBinding
import app.ui.binding.RecyclerLayoutBinding
import app.ui.binding3.ToolbarBinding

/**
 * The views of layout fragment_store_invoice, in the order InvoiceBindingFunction.kt passes them.
 * The shipping and summary cards come as [RadioCardBinding]s and are read through [shipping] and
 * [summary] under the names InvoiceFragment uses.
 */
class FragmentStoreInvoiceBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val toolbar: ToolbarBinding,
    @JvmField val items: RecyclerLayoutBinding,
    shippingCard: RadioCardBinding,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    summaryCard: RadioCardBinding,
    @JvmField val dateText: TextView,
    @JvmField val orderNumberText: TextView
) : ViewBinding {

    /** The shipping address card: its three texts, in the order the card holds them. */
    @JvmField val shipping = ShippingCard(shippingCard)

    /** The payment summary card: the method's name, the price details' list and the total. */
    @JvmField val summary = SummaryCard(summaryCard)

    override fun getRoot(): CoordinatorLayout = rootView

    class ShippingCard(card: RadioCardBinding) {
        @JvmField val title: TextView = card.title
        @JvmField val radioButton: TextView = card.text as TextView
        @JvmField val checkedIcon: TextView = card.button as TextView
    }

    class SummaryCard(card: RadioCardBinding) {
        @JvmField val title: TextView = card.title
        @JvmField val radioButton: TextView = card.text as TextView
        @JvmField val checkedIcon: RecyclerView = card.button as RecyclerView
    }
}
