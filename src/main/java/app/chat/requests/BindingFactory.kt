/*
 * Builds FragmentRoomRequestListBinding from an already inflated view by looking up the required
 * empty-state and list children. A missing child fails with that view's resource name. The root is
 * passed twice because it is both the root and the refresh layout. BINDING_FACTORY exposes bind as
 * a function value for the fragment's binding delegate.
 */
package app.chat.requests

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import databinding.EmptyStateBinding
import databinding.FragmentRoomRequestListBinding
import dbl.play.chat.R
import util.ViewFinder

object BindingFactory {

    private fun bind(view: View): FragmentRoomRequestListBinding {
        val id_empty = R.id.empty
        val binding_empty = ViewFinder.findChildViewById(view, id_empty)?.let(EmptyStateBinding::bind) ?: run {
            return@run throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(id_empty)));
        }
        val id_list = R.id.list
        // The cast accepts null, so a missing view reaches the throw, while a child of another
        // type fails with ClassCastException instead.
        val binding_list = ViewFinder.findChildViewById(view, id_list) as RecyclerView? ?: run {
            return@run throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(id_list)));
        }
        // The root view is also the refresh layout
        return FragmentRoomRequestListBinding(
            view as SwipeRefreshLayout,
            binding_empty,
            binding_list,
            view
        )
    }

    val BINDING_FACTORY = { view: View -> bind(view) }
}
