package dbl.play.store.databinding

import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding.RadioCardBinding
import app.ui.binding.RecyclerLayoutBinding
import app.ui.binding3.ToolbarBinding

/** The views of layout fragment_store_invoice, in the order InvoiceBindingFunction.kt passes them. */
class FragmentStoreInvoiceBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val toolbar: ToolbarBinding,
    @JvmField val items: RecyclerLayoutBinding,
    @JvmField val shipping: RadioCardBinding,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val summary: RadioCardBinding,
    @JvmField val dateText: TextView,
    @JvmField val orderNumberText: TextView
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView
}
