/*
 * Holds the views of a search screen with tabbed results. It has no inflate or bind, so whoever
 * builds it passes every view in, and nothing checks them.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding3.MultiLayoutBinding
import app.ui.binding3.ToolbarBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

/** A search screen with tabbed results: toolbar, empty state, refresh, tabs, search field and pages. */
class SearchBinding(
    private val rootView: LinearLayout,
    @JvmField val header: ToolbarBinding,
    @JvmField val emptyState: MultiLayoutBinding,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val tabs: TabLayout,
    @JvmField val searchInput: TextInputLayout,
    @JvmField val pager: ViewPager2
) : ViewBinding {

    /**
     * The root is stored as a LinearLayout but handed out as a plain View.
     */
    override fun getRoot(): View = rootView
}
