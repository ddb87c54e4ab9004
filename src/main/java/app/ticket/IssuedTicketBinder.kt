/*
 * Builds FragmentDistributorIssuedTicketBinding from an inflated root by looking up each required
 * child by id in a fixed order, nesting each lookup inside the success of the one before. The
 * included details panel is bound the same way, with its own id variable and its own error. Two
 * children, both looked up with the root as parent, are only checked for presence and are not
 * stored in the binding. Any missing view ends in a NullPointerException naming the resource of
 * the id that failed.
 */
package app.ticket

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.screens.DetailsBinding
import app.ui.screens.ExpandedPanelBinding
import dbl.play.ticket.databinding.FragmentDistributorIssuedTicketBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import view.binding.ToolbarBinding

class IssuedTicketBinder : (View) -> FragmentDistributorIssuedTicketBinding {
    companion object {
        /**
         * Holds no state, so one shared instance can be reused for every bind.
         */
        val BIND = IssuedTicketBinder()
    }

    override fun invoke(view: View): FragmentDistributorIssuedTicketBinding {
        // id is reassigned before each lookup, so when control falls through to the throw at the
        // end it holds the id that was not found.
        var id = 2063794176
        val toolbarView = ViewBindings.findChildViewById<View>(view, id)
        if (toolbarView != null) {
            val toolbar = ToolbarBinding.bind(toolbarView)
            id = 2063794179
            val container = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (container != null) {
                id = 2063794193
                val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (button != null) {
                    id = 2063794203
                    val panelView = ViewBindings.findChildViewById<View>(view, id)
                    if (panelView != null) {
                        // The included panel reports its own missing child
                        var panelId = 2063794228
                        // panel stays null unless all four panel children are found.
                        var panel: DetailsBinding? = null
                        val detailsView = ViewBindings.findChildViewById<View>(panelView, panelId)
                        if (detailsView != null) {
                            val details = ExpandedPanelBinding.bind(detailsView)
                            panelId = 2063794241
                            val firstText = ViewBindings.findChildViewById<AppCompatTextView>(panelView, panelId)
                            if (firstText != null) {
                                panelId = 2063794245
                                val secondText = ViewBindings.findChildViewById<TextView>(panelView, panelId)
                                if (secondText != null) {
                                    panelId = 2063794252
                                    val thirdText = ViewBindings.findChildViewById<AppCompatTextView>(panelView, panelId)
                                    if (thirdText != null) {
                                        // The panel root is cast to MaterialCardView, which throws
                                        // ClassCastException if the layout uses another view type
                                        // there.
                                        panel = DetailsBinding(
                                            panelView as MaterialCardView,
                                            details,
                                            firstText,
                                            secondText,
                                            thirdText
                                        )
                                    }
                                }
                            }
                        }
                        if (panel == null) {
                            // panelId still holds the last id tried; if the first text is missing,
                            // for example, it is 2063794241 and the message names that resource.
                            val resourceName = panelView.resources.getResourceName(panelId)
                            throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                        id = 2063794219
                        // This card is only required to exist; it is not passed to the binding.
                        if (ViewBindings.findChildViewById<MaterialCardView>(view, id) != null) {
                            id = 2063794227
                            val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                            if (refreshLayout != null) {
                                id = 2063794262
                                val textView = ViewBindings.findChildViewById<TextView>(view, id)
                                if (textView != null) {
                                    id = 2063794264
                                    // This text view is likewise only checked for presence.
                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                        // The root itself must be a CoordinatorLayout or this cast
                                        // throws.
                                        return FragmentDistributorIssuedTicketBinding(
                                            view as CoordinatorLayout,
                                            toolbar,
                                            container,
                                            button,
                                            panel,
                                            refreshLayout,
                                            textView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
