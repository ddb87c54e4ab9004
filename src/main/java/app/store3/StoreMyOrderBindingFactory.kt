/*
 * Builds the my-orders view binding from an inflated root by looking up the toolbar include, the
 * tab layout and the view pager, in that order. Each lookup runs only if the previous one
 * succeeded. req always holds the ID being looked up, so the thrown exception names the first view
 * that is missing. The root itself must be a CoordinatorLayout.
 */
package app.store3

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding3.ToolbarBinding
import util.ViewFinder
import com.google.android.material.tabs.TabLayout
import dbl.play.store.R
import dbl.play.store.databinding.FragmentStoreMyOrderBinding

class StoreMyOrderBindingFactory : Function1<View, FragmentStoreMyOrderBinding> {

    override fun invoke(view: View): FragmentStoreMyOrderBinding {
        // Example: if the toolbar is found but the tab layout is missing, req stays at tab_layout
        // and the message names that resource.
        var req = R.id.include_toolbar
        val toolbarBinding =
            ViewFinder.findChildViewById(view, R.id.include_toolbar)
                ?.let { ToolbarBinding.bindAppBarWithToolbar(it) }
        if (toolbarBinding != null) {
            req = R.id.tab_layout
            val tabLayout =
                ViewFinder.findChildViewById(view, R.id.tab_layout) as TabLayout?
            if (tabLayout != null) {
                req = R.id.view_pager
                val viewPager =
                    ViewFinder.findChildViewById(view, R.id.view_pager) as ViewPager2?
                if (viewPager != null) {
                    return FragmentStoreMyOrderBinding(
                        view as CoordinatorLayout, toolbarBinding, tabLayout, viewPager
                    )
                }
            }
        }
        val resourceName: String = view.resources.getResourceName(req)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * Shared instance with no state of its own, passed to the fragment's viewBinding delegate.
         */
        val BINDER: StoreMyOrderBindingFactory = StoreMyOrderBindingFactory()
    }

}
