/*
 * Builds FragmentAcademySchedulesBinding from an inflated view by looking up six required children
 * in a fixed order and wrapping the empty-state child in its own nested binding. The first lookup
 * that fails ends the chain, and its resource name goes into a NullPointerException. BIND is the
 * shared instance that the fragment's viewBinding delegate uses.
 */
package academy

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding3.BankOptionBinding
import app.ui.binding5.FragmentAcademySchedulesBinding
import util.ViewFinder
import com.google.android.material.button.MaterialButton

/** ViewBinding 委譲 (`FragmentAcademySchedulesBinding`)。 */
class BindingFunction : Function1<View, FragmentAcademySchedulesBinding> {
    override fun invoke(view: View): FragmentAcademySchedulesBinding {
        // ID of the view currently being looked up, reported if it is missing
        var missingViewId = 2080571408
        val button = ViewFinder.findChildViewById(view, 2080571408) as MaterialButton?
        if (button != null) {
            // Set before each lookup so that, if this one fails, the throw below names it; e.g. a
            // missing recycler leaves its ID here.
            missingViewId = 2080571429
            val emptyStateView = ViewFinder.findChildViewById(view, 2080571429)
            if (emptyStateView != null) {
                val emptyState = BankOptionBinding.bind(emptyStateView)
                missingViewId = 2080571480
                val recycler = ViewFinder.findChildViewById(view, 2080571480) as RecyclerView?
                if (recycler != null) {
                    missingViewId = 2080571489
                    val swipeRefresh = ViewFinder.findChildViewById(view, 2080571489) as SwipeRefreshLayout?
                    if (swipeRefresh != null) {
                        missingViewId = 2080571504
                        val title = ViewFinder.findChildViewById(view, 2080571504) as TextView?
                        if (title != null) {
                            missingViewId = 2080571507
                            val toolbar = ViewFinder.findChildViewById(view, 2080571507) as Toolbar?
                            if (toolbar != null) {
                                // The root itself must be a CoordinatorLayout, otherwise this cast
                                // throws instead of the missing-view error.
                                return FragmentAcademySchedulesBinding(view as CoordinatorLayout, button, emptyState, recycler, swipeRefresh, title, toolbar)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID has no resource entry.
        val missingId = view.getResources().getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        /**
         * One instance is enough, since invoke keeps no state between calls.
         */
        val BIND: Function1<View, FragmentAcademySchedulesBinding> = BindingFunction()
    }
}
