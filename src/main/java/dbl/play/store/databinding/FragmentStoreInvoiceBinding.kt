package dbl.play.store.databinding

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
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
}
