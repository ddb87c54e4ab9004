package dbl.play.store.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.store.R

/** The views of layout fragment_store_invoice, in the order InvoiceBindingFunction.kt passes them. */
class FragmentStoreInvoiceBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val bindingToolbar: View,
    @JvmField val recyclerLayout: View,
    @JvmField val bindingRadioCard: View,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val bindingRadioCard2: View,
    @JvmField val dateText: TextView,
    @JvmField val orderNumberText: TextView
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    val toolbar: Toolbar get() = requiredView(rootView, R.id.toolbar)

    val toolbarCustomTitle: TextView get() = requiredView(rootView, R.id.toolbar_custom_title)

    val label: CardView get() = requiredView(rootView, R.id.label)

    val items: RecyclerView get() = requiredView(rootView, R.id.items)

    val shipping: View get() = requiredView(rootView, R.id.shipping)

    val summary: View get() = requiredView(rootView, R.id.summary)
}
