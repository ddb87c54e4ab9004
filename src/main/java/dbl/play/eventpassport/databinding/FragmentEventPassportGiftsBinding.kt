/*
 * Holds the views of one inflated layout as fields: the root CoordinatorLayout, two nested
 * bindings, a RecyclerView and a SwipeRefreshLayout, all supplied by the constructor's caller.
 */
package dbl.play.eventpassport.databinding

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding
import app.ui.binding4.AppBarBinding

/** The views of layout fragment_event_passport_gifts, in the order GiftsBindingFactory.kt passes them. */
class FragmentEventPassportGiftsBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val appBar: AppBarBinding,
    @JvmField val emptyState: BankOptionBinding,
    @JvmField val list: RecyclerView,
    @JvmField val refreshLayout: SwipeRefreshLayout
) : ViewBinding {

    /**
     * Returns the constructor's first argument unchanged; it is the root that ViewBinding callers
     * reach the layout through.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
