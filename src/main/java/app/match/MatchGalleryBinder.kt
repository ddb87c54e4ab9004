/*
 * Builds the gallery's view binding from an inflated root by looking up the category chip group,
 * the match_detail view and the rv_match_detail list, in that order. The first lookup that finds
 * nothing throws NullPointerException with that view's resource name. The root itself must be a
 * SwipeRefreshLayout. It fills both the root slot and the refresh-layout slot, which the fragment
 * reads as b (chips), c (list) and d (refresh layout).
 */
package app.match

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding3.FragmentMatchGalleryBinding
import app.ui.binding3.MultiLayoutBinding
import com.google.android.material.chip.ChipGroup
import dbl.play.R
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView

val BIND_FACTORY: (View) -> FragmentMatchGalleryBinding = { view: View ->
    val v = view.findViewById<ChipGroup?>(R.id.category_group)
    if (v != null) {
        val v1 = view.findViewById<View?>(R.id.match_detail)
        if (v1 != null) {
            // match_detail is only checked and passed to bindScrollView; it gets no field in the
            // binding.
            MultiLayoutBinding.bindScrollView(v1)
            val v2 = view.findViewById<EmptyRecyclerView?>(R.id.rv_match_detail)
            if (v2 != null) {
                // Throws ClassCastException if the layout's root is any other view type.
                val layoutCaptureView = view as SwipeRefreshLayout
                FragmentMatchGalleryBinding(layoutCaptureView, v, v2, layoutCaptureView)
            } else
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rv_match_detail)}")
        } else
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.match_detail)}")
    } else {
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.category_group)}")
    }
}
