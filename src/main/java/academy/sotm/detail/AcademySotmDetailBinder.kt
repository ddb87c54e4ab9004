/*
 * Binds an inflated detail-screen root into an AcademySotmDetailBinding by looking up five
 * required children: the included toolbar layout, the list, the swipe-refresh container and two
 * text views. The lookups run in a fixed nested order, and the first child that is not found stops
 * binding with a NullPointerException that names that ID's resource name. The root itself must be
 * a CoordinatorLayout, or the cast at construction throws. The fragment passes this object as a
 * function to its view-binding delegate.
 */
package academy.sotm.detail

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding5.AcademySotmDetailBinding
import app.ui.binding5.ToolbarLayoutBinding
import dbl.play.academy.R
import util.ViewFinder

public object AcademySotmDetailBinder : Function1<View, AcademySotmDetailBinding> {

    override fun invoke(view: View): AcademySotmDetailBinding {
        val toolbarLayoutId = R.id.toolbarLayout
        // The toolbar is an included layout, so it is wrapped through ToolbarLayoutBinding.bind
        // instead of being cast to a widget type.
        val toolbarLayoutView = ViewFinder.findChildViewById(view, toolbarLayoutId)
        if (toolbarLayoutView != null) {
            val toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView)
            val recyclerViewId = R.id.recyclerView
            // The nullable cast turns only a missing view into null; a view with this ID but a
            // different type throws ClassCastException before the missing-view error is reached.
            val recyclerView = ViewFinder.findChildViewById(view, recyclerViewId) as RecyclerView?
            if (recyclerView != null) {
                val swipeRefreshId = R.id.swipeRefresh
                val swipeRefreshLayout = ViewFinder.findChildViewById(view, swipeRefreshId) as SwipeRefreshLayout?
                if (swipeRefreshLayout != null) {
                    val titleViewId = R.id.titleView
                    val titleView = ViewFinder.findChildViewById(view, titleViewId) as TextView?
                    if (titleView != null) {
                        val statusViewId = R.id.statusView
                        val statusView = ViewFinder.findChildViewById(view, statusViewId) as TextView?
                        if (statusView != null) {
                            // Reached only when all five lookups succeed, and the root cast here
                            // throws ClassCastException if the layout's root is not a
                            // CoordinatorLayout.
                            return AcademySotmDetailBinding(
                                view as CoordinatorLayout,
                                toolbarLayout,
                                recyclerView,
                                swipeRefreshLayout,
                                titleView,
                                statusView
                            )
                        }
                        // The throws sit innermost-first in the code, but each one matches its own
                        // null check, so the reported ID is the first one in lookup order that was
                        // not found.
                        val resourceName = view.resources.getResourceName(statusViewId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    val resourceName = view.resources.getResourceName(titleViewId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                val resourceName = view.resources.getResourceName(swipeRefreshId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            val resourceName = view.resources.getResourceName(recyclerViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val resourceName = view.resources.getResourceName(toolbarLayoutId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
