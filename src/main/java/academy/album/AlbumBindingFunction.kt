/*
 * Binds the album screen's inflated root view to a FragmentAcademyAlbumBinding. It looks up each
 * required child by id in a fixed order, and each lookup runs only after the previous one has
 * succeeded. If any lookup returns null, control falls through to the end, where the id that
 * failed is reported in a NullPointerException. The root itself must be a CoordinatorLayout,
 * because it is cast when the binding is built. The companion exposes one shared instance for use
 * with view binding delegates.
 */
package academy.album

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import util.ViewFinder
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyAlbumBinding
import app.ui.binding5.ToolbarLayoutBinding

class AlbumBindingFunction : Function1<View, FragmentAcademyAlbumBinding> {
    override fun invoke(view: View): FragmentAcademyAlbumBinding {
        // Id of the required view that is looked up last, reported if it is missing
        var missingId = R.id.coordinator
        val view_coordinator = ViewFinder.findView(view, R.id.coordinator)

        if (view_coordinator != null) {
            // The view with the coordinator id is wrapped as an included toolbar layout binding
            // rather than kept as a plain view.
            val view_coordinatorInclude = ToolbarLayoutBinding.bind(view_coordinator)

            // This is reassigned before each lookup, so at the fall-through point it names the
            // first id that was not found; for example, if recyclerView is found but refreshLayout
            // is not, the error names refreshLayout.
            missingId = R.id.recyclerView
            val view_recyclerView = ViewFinder.findView(view, R.id.recyclerView) as RecyclerView?
            if (view_recyclerView != null) {

                missingId = R.id.refreshLayout
                val view_refreshLayout =
                    ViewFinder.findView(view, R.id.refreshLayout) as SwipeRefreshLayout?
                if (view_refreshLayout != null) {

                    missingId = R.id.ratingMatch
                    val text_ratingMatch =
                        ViewFinder.findView(view, R.id.ratingMatch) as TextView?
                    if (text_ratingMatch != null) {

                        missingId = R.id.uploadCoach
                        val text_uploadCoach =
                            ViewFinder.findView(view, R.id.uploadCoach) as TextView?
                        if (text_uploadCoach != null) {

                            missingId = R.id.picCount
                            val text_picCount = ViewFinder.findView(view, R.id.picCount) as TextView?
                            if (text_picCount != null) {

                                // If the root is not a CoordinatorLayout, this cast throws a
                                // ClassCastException instead of the NullPointerException below.
                                return FragmentAcademyAlbumBinding(
                                    view as CoordinatorLayout,
                                    view_coordinatorInclude,
                                    view_recyclerView,
                                    view_refreshLayout,
                                    text_ratingMatch,
                                    text_uploadCoach,
                                    text_picCount
                                )
                            }
                        }
                    }
                }
            }
        }

        // Android's getResourceName returns the full package:type/entry name, which makes the
        // message point to a specific id.
        val resName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resName")
    }

    companion object {
        /**
         * The function keeps no state, so a single instance serves every caller.
         */
        val bindFunction = AlbumBindingFunction()
    }
}
