/*
 * Maps an inflated screen onto SummaryScreenBinding by looking up each required child by id and
 * checking its type. The toolbar and the summary card are wrapped in their own nested bindings
 * through their bind methods. Any lookup that returns null aborts with a NullPointerException that
 * names the missing resource, so the layout must contain every one of these ids.
 */
package app.tickets

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.screens.ContentCardBinding
import app.ui.screens.SummaryScreenBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import view.binding.ToolbarBinding
import util.ViewFinder
object QrCodeBinder : (View) -> SummaryScreenBinding {
    override fun invoke(root: View): SummaryScreenBinding {
        // The toolbar child is fetched as a plain View and handed to ToolbarBinding.bind; only a
        // null lookup reaches missingId.
        val appBar = (ViewFinder.findChildViewById(
            root, 2063794176
        ) as View?)?.let { ToolbarBinding.bind(it) } ?: missingId(root, 2063794176)

        val actionButton = ViewFinder.findChildViewById(
            root, 2063794183
        ) as MaterialButton? ?: missingId(root, 2063794183)

        val thumbView = ViewFinder.findChildViewById(
            root, 2063794205
        ) as AppCompatImageView? ?: missingId(root, 2063794205)

        val qrCodeView = ViewFinder.findChildViewById(
            root, 2063794207
        ) as AppCompatImageView? ?: missingId(root, 2063794207)

        // This card is only checked for presence; its reference is neither kept nor passed to the
        // binding.
        ViewFinder.findChildViewById(
            root, 2063794216
        ) as MaterialCardView? ?: missingId(root, 2063794216)

        // The view with this id must be a SwipeRefreshLayout; a view of another type fails the
        // cast with a ClassCastException.
        val nestedScrollView = ViewFinder.findChildViewById(
            root, 2063794227
        ) as SwipeRefreshLayout? ?: missingId(root, 2063794227)

        // Like the toolbar, this child is wrapped as a nested ContentCardBinding instead of being
        // kept as a raw view.
        val summaryCard = (ViewFinder.findChildViewById(
            root, 2063794229
        ) as View?)?.let { ContentCardBinding.bind(it) } ?: missingId(root, 2063794229)

        val  captionView = ViewFinder.findChildViewById(
            root, 2063794257
        ) as TextView? ?: missingId(root, 2063794257)

        val dateView = ViewFinder.findChildViewById(
            root, 2063794261
        ) as TextView? ?: missingId(root, 2063794261)

        val statusView = ViewFinder.findChildViewById(
            root, 2063794265
        ) as TextView? ?: missingId(root, 2063794265)

        val durationView  = ViewFinder.findChildViewById(
            root, 2063794267
        ) as TextView? ?: missingId(root, 2063794267)

        // Arguments must follow the SummaryScreenBinding constructor order, and the root must be a
        // CoordinatorLayout or the cast throws.
        return SummaryScreenBinding(
            root as CoordinatorLayout,
            appBar,
            actionButton,
            thumbView,
            qrCodeView,
            nestedScrollView,
            summaryCard,
            captionView,
            dateView,
            statusView,
            durationView,
        )
    }
}

/**
 * Returns Nothing, so each elvis branch above keeps the looked-up view's type.
 */
private fun missingId(root: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
