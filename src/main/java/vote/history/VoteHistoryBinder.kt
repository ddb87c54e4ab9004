/*
 * Builds the history fragment's view binding from an inflated root. The empty-state view and the
 * list must both exist, and the root itself must be a SwipeRefreshLayout. A missing view throws
 * NullPointerException naming its id.
 */
package vote.history

import dbl.play.R

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding2.VoteHistoryFragmentBinding
import app.ui.binding3.BankOptionBinding
import util.ViewFinder as ViewLookup

class VoteHistoryBinder : (View) -> VoteHistoryFragmentBinding {
    override fun invoke(view: View): VoteHistoryFragmentBinding {
        var missingId = R.id.empty_state
        val rootView = ViewLookup.findChildViewById(view, R.id.empty_state)

        if (rootView != null) {
            val emptyState = BankOptionBinding.bind(rootView)
            val list = ViewLookup.findChildViewById(view, R.id.list) as RecyclerView?

            if (list != null) {
                val srlRefresh = view as SwipeRefreshLayout

                // The root is passed twice, once as the binding root and once as the refresh
                // layout.
                return VoteHistoryFragmentBinding(srlRefresh, emptyState, list, srlRefresh)
            }

            // Reached when empty_state exists but list does not, so the error names the list.
            missingId = R.id.list
        }

        val resourceName = view.resources.getResourceName(missingId)

        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField
        val BINDER = VoteHistoryBinder()
    }
}
