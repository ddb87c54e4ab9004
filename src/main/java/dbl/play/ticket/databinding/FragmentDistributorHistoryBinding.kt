/*
 * Holds the views of a distributor history list: a toolbar include, an empty-state include typed
 * as BankOptionBinding, a logo, a progress bar, a RecyclerView in a SwipeRefreshLayout, a content
 * card and a search field. The constructor takes them already found. The companion's bind forwards
 * the root view to FragmentDistributorHistoryBinder and returns what that call produces.
 */
package dbl.play.ticket.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding
import app.ui.screens.ContentCardBinding
import com.google.android.material.textfield.TextInputLayout
import view.binding.ToolbarBinding

/** The views of layout fragment_distributor_history, in the order FragmentDistributorHistoryBinder.kt passes them. */
class FragmentDistributorHistoryBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val toolbarBinding: ToolbarBinding,
    @JvmField val emptyLayout: BankOptionBinding,
    @JvmField val logoView: AppCompatImageView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val itemList: RecyclerView,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val cardBinding: ContentCardBinding,
    @JvmField val searchLayout: TextInputLayout
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentDistributorHistoryBinding = app.ticket.load.FragmentDistributorHistoryBinder.invoke(view)
    }
}
