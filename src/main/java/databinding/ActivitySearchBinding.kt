/*
 * Binds the search screen's layout: inflate builds the tree detached, and bind resolves each view
 * by id, failing at the first one absent. Two children are nested bindings, the toolbar header and
 * the empty state.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import dbl.play.R
import view.binding.ToolbarBinding

/** The search screen (layout activity_search): toolbar, search field, the results' tabs over their pages, and their refresh and empty state. */
class ActivitySearchBinding(
    private val rootView: View,
    @JvmField val header: ToolbarBinding,
    @JvmField val searchInput: TextInputLayout,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val emptyState: EmptyStateBinding,
    @JvmField val pager: ViewPager2,
    @JvmField val tabs: TabLayout
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySearchBinding =
            bind(inflater.inflate(R.layout.activity_search, null, false))

        /**
         * emptyState must itself hold the content and footer ids, because EmptyStateBinding.bind
         * looks them up inside it. A search layout lacking either fails here with that id's name.
         */
        @JvmStatic
        fun bind(view: View): ActivitySearchBinding = ActivitySearchBinding(
            view,
            ToolbarBinding.bind(requiredView(view, R.id.header)),
            requiredView(view, R.id.searchInput),
            requiredView(view, R.id.swipeRefresh),
            EmptyStateBinding.bind(requiredView(view, R.id.emptyState)),
            requiredView(view, R.id.pager),
            requiredView(view, R.id.tabs)
        )
    }
}
