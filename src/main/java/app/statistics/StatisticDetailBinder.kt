/*
 * Builds FragmentAcademyStatisticDetailBinding from an inflated root view by looking up each
 * required child by id in a fixed order. Each lookup stores its id before searching, and any miss
 * jumps out of the run block. The code after the block turns the last stored id into a resource
 * name and throws NullPointerException naming it. A complete pass returns from inside run, so the
 * throw is reached only when a view is missing. Some views are checked for presence and type but
 * are not kept in the binding.
 */
package app.statistics

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding5.FragmentAcademyStatisticDetailBinding
import app.ui.binding5.MatchViewBinding
import app.ui.binding5.ToolbarLayoutBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import dbl.play.core.presentation.widget.image.AlignmentCropImageView
import util.ViewFinder

class StatisticDetailBinder : (View) -> FragmentAcademyStatisticDetailBinding {

    override fun invoke(view: View): FragmentAcademyStatisticDetailBinding {
        // Id of the view looked up last, reported when that view is missing
        var id = 2080571393
        run {
            val childView = ViewFinder.findChildView(view, id) ?: return@run
            val toolbarBinding = ToolbarLayoutBinding.bind(childView)

            id = 2080571394
            // This view is looked up only to require its presence and type; a view of another type
            // makes the cast throw ClassCastException instead of the missing-view error.
            ViewFinder.findChildView(view, id) as MaterialCardView? ?: return@run

            id = 2080571395
            ViewFinder.findChildView(view, id) as RelativeLayout? ?: return@run

            id = 2080571407
            val actionButton = ViewFinder.findChildView(view, id) as MaterialButton? ?: return@run

            id = 2080571435
            val statisticImage = ViewFinder.findChildView(view, id) as AlignmentCropImageView? ?: return@run

            id = 2080571449
            val stageLogo = ViewFinder.findChildView(view, id) as AppCompatImageView? ?: return@run

            id = 2080571453
            val matchView = ViewFinder.findChildView(view, id) ?: return@run
            val matchBinding = MatchViewBinding.bind(matchView)

            id = 2080571489
            val swipeRefresh = ViewFinder.findChildView(view, id) as SwipeRefreshLayout? ?: return@run

            id = 2080571491
            ViewFinder.findChildView(view, id) as CardView? ?: return@run

            id = 2080571512
            val assistsView = ViewFinder.findChildView(view, id) as AppCompatTextView? ?: return@run

            id = 2080571513
            val blocksView = ViewFinder.findChildView(view, id) as AppCompatTextView? ?: return@run

            id = 2080571537
            val levelView = ViewFinder.findChildView(view, id) as TextView? ?: return@run

            id = 2080571541
            val nameView = ViewFinder.findChildView(view, id) as TextView? ?: return@run

            id = 2080571548
            val pointsView = ViewFinder.findChildView(view, id) as AppCompatTextView? ?: return@run

            id = 2080571550
            val reboundsView = ViewFinder.findChildView(view, id) as AppCompatTextView? ?: return@run

            id = 2080571557
            val stealsView = ViewFinder.findChildView(view, id) as AppCompatTextView? ?: return@run

            // The root itself must be a CoordinatorLayout, otherwise this cast throws
            // ClassCastException.
            return FragmentAcademyStatisticDetailBinding(
                view as CoordinatorLayout,
                toolbarBinding,
                actionButton,
                statisticImage,
                stageLogo,
                matchBinding,
                swipeRefresh,
                assistsView,
                blocksView,
                levelView,
                nameView,
                pointsView,
                reboundsView,
                stealsView
            )
        }
        // getResourceName throws Resources.NotFoundException if the stored id has no resource, so
        // that exception would replace the NullPointerException below.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * The binder keeps no state between calls, so this one instance serves every binding.
         */
        val BINDER = StatisticDetailBinder()
    }
}
