/*
 * Builds the home screen's view binding by hand from a root view that is already inflated. It
 * looks up the recycler view by id and throws a NullPointerException naming the resource if it is
 * missing. The root must be a SwipeRefreshLayout, or the cast fails.
 */
package app.play.academy.presentation.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyHomeBinding

internal object HomeBinder : (View) -> FragmentAcademyHomeBinding {
    override fun invoke(view: View): FragmentAcademyHomeBinding {
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.recyclerView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val refreshLayout = view as SwipeRefreshLayout
        // The same refresh layout fills both the root slot and its own field.
        return FragmentAcademyHomeBinding(refreshLayout, recyclerView, refreshLayout)
    }
}
