/*
 * Binds a refreshable list with its empty state from an inflated tree, looking up each view by id
 * and failing on the first one missing.
 */
package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import dbl.play.R

/** A refreshable list with its empty state (layout fragment_list). */
class FragmentListBinding(
    private val rootView: View,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val emptyLayout: EmptyStateBinding
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * emptyLayout is bound through EmptyStateBinding.bind, so its content and footer must sit
         * inside it.
         */
        @JvmStatic
        fun bind(view: View): FragmentListBinding = FragmentListBinding(
            view,
            requiredView(view, R.id.swipeRefresh),
            requiredView(view, R.id.recyclerView),
            EmptyStateBinding.bind(requiredView(view, R.id.emptyLayout))
        )
    }
}
