package dbl.play.store.databinding

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding

/** The views of layout fragment_store_cart, in the order CartBindingFactory.kt passes them. */
class FragmentStoreCartBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val rootViewtoolbarBinding: View,
    @JvmField val toolbarBindingbutton: View,
    @JvmField val emptyStateBinding: BankOptionBinding,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val cardView: CardView,
    @JvmField val textView: TextView
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView
}
