/*
 * Builds FragmentEventPassportGiftsBinding from an inflated root by looking up the app bar, bank
 * option, list and refresh layout in that order, and binds the first two with their own binding
 * classes. The variable id always holds the last ID looked up, so when a lookup returns null the
 * exception names exactly that missing view. The root must be a CoordinatorLayout, or the cast
 * throws.
 */
package app.lanrevo.gifts

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding3.BankOptionBinding
import ui.findChildView
import dbl.play.eventpassport.R
import app.ui.binding4.AppBarBinding
import dbl.play.eventpassport.databinding.FragmentEventPassportGiftsBinding

class GiftsBindingFactory : (View) -> FragmentEventPassportGiftsBinding {

    override fun invoke(view: View): FragmentEventPassportGiftsBinding {
        var id = R.id.appBar
        val appBarView = findChildView(view, id)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            id = R.id.bank
            val bankView = findChildView(view, id)
            if (bankView != null) {
                val bank = BankOptionBinding.bind(bankView)
                id = R.id.list
                val list = findChildView(view, id) as RecyclerView?
                if (list != null) {
                    id = R.id.refreshLayout
                    val refreshLayout = findChildView(view, id) as SwipeRefreshLayout?
                    if (refreshLayout != null) {
                        return FragmentEventPassportGiftsBinding(
                            view as CoordinatorLayout,
                            appBar,
                            bank,
                            list,
                            refreshLayout
                        )
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, a missing list reports the resource
        // name of R.id.list.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * Shared stateless instance that the fragment passes to viewBinding.
         */
        val BINDING_FACTORY = GiftsBindingFactory()
    }
}
