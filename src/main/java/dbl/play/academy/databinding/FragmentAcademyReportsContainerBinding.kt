/*
 * Holds the reports container's views as its binder passes them: an app.ui.binding5 toolbar
 * binding, the tab layout and the pager.
 */
package dbl.play.academy.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.ui.binding5.ToolbarLayoutBinding
import com.google.android.material.tabs.TabLayout

/** The views of layout fragment_academy_reports_container, in the order ReportsContainerBinder.kt passes them. */
class FragmentAcademyReportsContainerBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val toolbarLayout: ToolbarLayoutBinding,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager
) : ViewBinding {

    /**
     * Returns the coordinator passed in as rootView.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
