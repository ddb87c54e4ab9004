/*
 * Builds the fragment's view binding from an already inflated root view by looking up each
 * required child by id. The lookups run in a fixed order, and each one is nested inside the
 * success of the one before. Before each lookup, missingId is set to the id about to be searched,
 * so when any lookup returns null, control falls through to the single throw, which names the
 * first missing view. The toolbar and the state layout are wrapped in their own bindings, and the
 * root itself is cast to CoordinatorLayout.
 */
package academy.reschedule2

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding3.BankOptionBinding
import util.ViewFinder
import dbl.play.academy.databinding.FragmentAcademyRescheduleHistoryBinding
import app.ui.binding5.ToolbarLayoutBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * As a (View) -> binding function, this object is handed to NetworkUtils.viewBinding by
 * RescheduleHistoryFragment.
 */
object RescheduleHistoryBinder : (View) -> FragmentAcademyRescheduleHistoryBinding {

    override fun invoke(view: View): FragmentAcademyRescheduleHistoryBinding {
        // Id of the view being looked up, reported when it is missing
        var missingId = 2080571393
        val toolbar = ViewFinder.findChildViewById(view, 2080571393)
        if (toolbar != null) {
            val toolbarLayout: ToolbarLayoutBinding = ToolbarLayoutBinding.bind(toolbar)
            missingId = 2080571414
            val chipGroupFilters = ViewFinder.findChildViewById(view, 2080571414) as ChipGroup?
            if (chipGroupFilters != null) {
                missingId = 2080571415
                // The four chips are only checked for presence and are not stored in the binding,
                // so FilterChangeListener recognises them by id alone.
                if ((ViewFinder.findChildViewById(view, 2080571415) as Chip?) != null) {
                    missingId = 2080571416
                    if ((ViewFinder.findChildViewById(view, 2080571416) as Chip?) != null) {
                        missingId = 2080571418
                        if ((ViewFinder.findChildViewById(view, 2080571418) as Chip?) != null) {
                            missingId = 2080571419
                            if ((ViewFinder.findChildViewById(view, 2080571419) as Chip?) != null) {
                                missingId = 2080571429
                                val stateLayout = ViewFinder.findChildViewById(view, 2080571429)
                                if (stateLayout != null) {
                                    val stateLayoutBinding = BankOptionBinding.bind(stateLayout)
                                    missingId = 2080571471
                                    val recyclerView = ViewFinder.findChildViewById(view, 2080571471) as RecyclerView?
                                    if (recyclerView != null) {
                                        missingId = 2080571489
                                        val refreshLayout = ViewFinder.findChildViewById(view, 2080571489) as SwipeRefreshLayout?
                                        if (refreshLayout != null) {
                                            // If the root is not a CoordinatorLayout, this cast
                                            // fails with ClassCastException rather than the
                                            // NullPointerException below.
                                            return FragmentAcademyRescheduleHistoryBinding(
                                                view as CoordinatorLayout,
                                                toolbarLayout,
                                                chipGroupFilters,
                                                stateLayoutBinding,
                                                recyclerView,
                                                refreshLayout
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returns null; getResourceName turns missingId
        // into a readable resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
