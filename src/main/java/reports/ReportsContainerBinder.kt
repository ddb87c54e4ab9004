/*
 * Turns the inflated container view into its binding. It looks up the toolbar, then the tab
 * layout, then the view pager, and each lookup runs only if the one before it succeeded. The
 * toolbar child gets its own nested binding, and the root must be a CoordinatorLayout.
 */
package reports

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyReportsContainerBinding
import app.ui.binding5.ToolbarLayoutBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import util.ViewFinder

// Binds the reports container layout, failing with the id of the first missing child view.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
object ReportsContainerBinder : FunctionReferenceImpl(
    1,
    FragmentAcademyReportsContainerBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Ldbl/play/academy/databinding/FragmentAcademyReportsContainerBinding;",
    0
), (View) -> FragmentAcademyReportsContainerBinding {
    override fun invoke(p1: View): FragmentAcademyReportsContainerBinding {
        // This starts as the toolbar id and is overwritten by each later branch that fails, so it
        // always holds the id of the view that was not found.
        var id = R.id.toolbar_layout
        val toolbarView = ViewFinder.findChildViewById(p1, R.id.toolbar_layout)
        if (toolbarView != null) {
            val toolbarLayout = ToolbarLayoutBinding.bind(toolbarView)
            val tabLayout = ViewFinder.findChildViewById(p1, R.id.tab_layout) as TabLayout?
            if (tabLayout != null) {
                val viewPager = ViewFinder.findChildViewById(p1, R.id.view_pager) as ViewPager?
                if (viewPager != null) {
                    // The root cast throws ClassCastException if the layout root is not a
                    // CoordinatorLayout.
                    return FragmentAcademyReportsContainerBinding(p1 as CoordinatorLayout, toolbarLayout, tabLayout, viewPager)
                }
                id = R.id.view_pager
            } else {
                id = R.id.tab_layout
            }
        }
        // Resources.getResourceName turns the numeric id into a readable name for the message.
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
