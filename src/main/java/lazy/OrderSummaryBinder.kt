/*
 * Builds the view binding for the order summary layout by looking up each required child by ID and
 * wrapping them in a CardFormBinding with a nested DetailsBinding. The top-level views are
 * searched from the root view. The expanded panel and the three text views are searched only
 * inside middle_layout, so matching IDs elsewhere in the tree are not picked up. The dialog hands
 * BINDER to viewBinding to get its CardFormBinding.
 */
package lazy

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.ui.screens.CardFormBinding
import app.ui.screens.DetailsBinding
import app.ui.screens.ExpandedPanelBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import dbl.play.ticket.R

/**
 * A missing ID throws a NullPointerException that names the resource, so a layout change that
 * drops a view fails when BINDER runs. The root must be a LinearLayout and middle_layout a
 * MaterialCardView, or the casts throw ClassCastException.
 */
internal object OrderSummaryBinder {
    /**
     * The text view found by date_view is held in applyButton and passed third to DetailsBinding.
     * The arguments are positional, so reordering them would change which view each field refers
     * to.
     */
    @JvmField
    val BINDER: (View) -> CardFormBinding = { view ->
        val cardView8: MaterialCardView =
            view.findViewById<MaterialCardView?>(R.id.card_view) ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.card_view)
            )
        val contentLayout: LinearLayout =
            view.findViewById<LinearLayout?>(R.id.content_layout) ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.content_layout)
            )
        val actionButton: MaterialButton =
            view.findViewById<MaterialButton?>(R.id.action_button) ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.action_button)
            )
        val middleLayout: View =
            view.findViewById<View?>(R.id.middle_layout) ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.middle_layout)
            )
        val expandedPanelView: View = middleLayout.findViewById<View?>(R.id.expanded_panel)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + middleLayout.resources.getResourceName(R.id.expanded_panel)
            )
        val ExpandedPanel: ExpandedPanelBinding = ExpandedPanelBinding.bind(expandedPanelView)
        val applyButton: AppCompatTextView = middleLayout.findViewById<AppCompatTextView?>(R.id.date_view)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + middleLayout.resources.getResourceName(R.id.date_view)
            )
        val countView: AppCompatTextView = middleLayout.findViewById<AppCompatTextView?>(R.id.count_view)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + middleLayout.resources.getResourceName(R.id.count_view)
            )
        val recipientView: AppCompatTextView = middleLayout.findViewById<AppCompatTextView?>(R.id.recipient_view)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + middleLayout.resources.getResourceName(R.id.recipient_view)
            )
        val DetailsBinding = DetailsBinding(
            middleLayout as MaterialCardView, ExpandedPanel, applyButton, countView, recipientView
        )
        CardFormBinding(
            view as LinearLayout,
            cardView8,
            contentLayout,
            actionButton,
            DetailsBinding
        )
    }

}
