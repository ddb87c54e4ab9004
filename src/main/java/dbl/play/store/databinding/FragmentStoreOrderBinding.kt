package dbl.play.store.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.detail2.StoreOrderBindingFactory
import app.ui.binding3.ToolbarBinding
import com.google.android.material.button.MaterialButton
import dbl.play.R

/**
 * The views of layout store_order_fragment under the names StoreOrderFragment reads. bind() runs
 * StoreOrderBindingFactory, which looks the views up, and takes each one from the binding it
 * builds: each include by its shape, the two buttons in the order the factory passes them, and
 * inside an include the views of one type in the order the fragment first uses them.
 */
class FragmentStoreOrderBinding(
    private val rootView: LinearLayout,
    @JvmField val actionButtonsLayout: CardView,
    @JvmField val btnPrimary: MaterialButton,
    @JvmField val btnSecondary: MaterialButton,
    @JvmField val materialToolbar: ToolbarBinding,
    @JvmField val orderBasicInfoLayout: OrderBasicInfo,
    @JvmField val orderProductList: OrderProductList,
    @JvmField val orderShippingInformation: OrderShippingInformation,
    @JvmField val orderTotalCardLayout: OrderTotalCard,
    @JvmField val swipeToRefresh: SwipeRefreshLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The order's status, number, date and payment method, the contact-seller row, and its invoice and tracking number. */
    class OrderBasicInfo(
        @JvmField val contactSeller: RelativeLayout,
        @JvmField val statusLabel: TextView,
        @JvmField val orderNumber: TextView,
        @JvmField val orderDate: TextView,
        @JvmField val paymentMethod: TextView,
        @JvmField val invoice: TextView,
        @JvmField val tracking: TextView,
    )

    /** The ordered products and their count. */
    class OrderProductList(@JvmField val recyclerView: RecyclerView, @JvmField val totalItem: TextView)

    /** The price details and their count, under the row that opens the shipment. */
    class OrderShippingInformation(@JvmField val shipment: View, @JvmField val detailsList: RecyclerView, @JvmField val totalItem: TextView)

    /** The totals card: tax label and value, subtotal, item count, total, shipping cost and delivery time. */
    class OrderTotalCard(
        @JvmField val taxLabel: MaterialButton,
        @JvmField val tax: View,
        @JvmField val subTotalValue: TextView,
        @JvmField val totalItemCount: View,
        @JvmField val totalPrice: TextView,
        @JvmField val shippingCostValue: View,
        @JvmField val estimatedDelivery: TextView,
    )

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentStoreOrderBinding {
            val views = StoreOrderBindingFactory.INSTANCE.invoke(view)
            val item = views.mp7
            val totals = views.buttons
            return FragmentStoreOrderBinding(
                views.root,
                views.cvRecyclerView,
                views.btnApprove,
                views.mbRecursive,
                views.appBar,
                OrderBasicInfo(item.root, item.title, item.subtitle, item.caption, item.footer,
                    view.findViewById(R.id.eventTitle), view.findViewById(R.id.eventReceiptNumber)),
                OrderProductList(views.rvRecycler.recyclerView, views.rvRecycler.form),
                OrderShippingInformation(views.tables.divider, views.tables.recyclerView, views.tables.text),
                OrderTotalCard(totals.button, totals.card, totals.title, totals.status, totals.subtitle, totals.icon, totals.caption),
                views.swipeRefreshLayout,
            )
        }
    }
}
