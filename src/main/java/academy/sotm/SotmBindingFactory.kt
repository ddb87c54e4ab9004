/*
 * Builds the screen's view binding by hand: finds the toolbar, list and refresh layout in turn,
 * and throws if any is absent.
 */
package academy.sotm

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import dbl.play.academy.databinding.FragmentAcademySotmBinding
import app.ui.binding5.ToolbarLayoutBinding

object SotmBindingFactory {
    // Looks up the required child views; the exception names the first id that is missing.
    fun bind(view: View): FragmentAcademySotmBinding {
        // id is reassigned before each lookup so that the final throw reports the lookup that
        // failed.
        var id = 2080571393
        val toolbarView = ViewBindings.findChildViewById<View>(view, id)
        if (toolbarView != null) {
            val toolbar = ToolbarLayoutBinding.bind(toolbarView)
            id = 2080571481
            val rvSotmList = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (rvSotmList != null) {
                id = 2080571489
                val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                if (refreshLayout != null) {
                    // The root view must be a CoordinatorLayout, since any other root fails this
                    // cast.
                    return FragmentAcademySotmBinding(view as CoordinatorLayout, toolbar, rvSotmList, refreshLayout)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
