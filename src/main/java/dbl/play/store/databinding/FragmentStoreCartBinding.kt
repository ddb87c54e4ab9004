/*
 * Stores the views of the store cart screen for callers that have already found them. header and
 * section arrive as their own ViewBinding objects and the rest as single views, and getRoot
 * returns the CoordinatorLayout passed first.
 */
package dbl.play.store.databinding

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding
import app.ui.binding3.ToolbarBinding
import com.google.android.material.button.MaterialButton

/** The views of layout fragment_store_cart, in the order CartBindingFactory.kt passes them. */
class FragmentStoreCartBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val header: ToolbarBinding,
    @JvmField val button: MaterialButton,
    @JvmField val section: BankOptionBinding,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val card: CardView,
    @JvmField val textView: TextView
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView
}
