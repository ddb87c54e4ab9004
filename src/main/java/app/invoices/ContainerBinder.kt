/*
 * Turns an inflated container root into its view binding by looking up the toolbar include, the
 * tab layout and the view pager by id, in that order. The first view not found decides which
 * resource name the exception reports; when all are found, the root is cast to CoordinatorLayout,
 * so a root of any other type throws ClassCastException.
 */
package app.invoices

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dbl.play.academy.databinding.FragmentAcademyInvoicesContainerBinding
import app.ui.binding5.ToolbarLayoutBinding
import util.ViewFinder

// Binds the container layout; the exception names the first required view that is missing.
object ContainerBinder : (View) -> FragmentAcademyInvoicesContainerBinding {
    override fun invoke(view: View): FragmentAcademyInvoicesContainerBinding {
        // Starts at the toolbar id, so a missing toolbar needs no reassignment; each later miss
        // overwrites it before the throw.
        var missingId = 2080571393
        val toolbarView : View?  = ViewFinder.findChildViewById(view, 2080571393);

        if (toolbarView != null) {
            val toolbarLayout = ToolbarLayoutBinding.bind(toolbarView)
            // A view that exists but is not a TabLayout throws ClassCastException instead of being
            // reported missing; the same holds for the ViewPager below.
            val tabLayout = ViewFinder.findChildViewById(view, 2080571502) as TabLayout?
            if (tabLayout != null) {
                val viewPager = ViewFinder.findChildViewById(view, 2080571584) as ViewPager?
                if (viewPager != null) {
                    return FragmentAcademyInvoicesContainerBinding(view as CoordinatorLayout, toolbarLayout, tabLayout, viewPager)
                }
                missingId = 2080571584
            } else {
                missingId = 2080571502
            }
        }

        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
