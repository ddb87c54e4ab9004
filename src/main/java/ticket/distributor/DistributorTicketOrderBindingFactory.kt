/*
 * Builds the view binding for the distributor ticket order layout by looking up each required
 * child by id inside the given root view. The lookups run in a fixed order inside one run block,
 * and the first missing view ends the block early. Because viewId still holds that view's id at
 * that point, the thrown exception can name it. The shared BINDER instance lets callers pass the
 * factory wherever a function from View to the binding is expected.
 */
package ticket.distributor

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.screens.ContentCardBinding
import dbl.play.ticket.databinding.FragmentDistributorTicketOrderBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import view.binding.ToolbarBinding

class DistributorTicketOrderBindingFactory : Function1<View, FragmentDistributorTicketOrderBinding> {
    override fun invoke(view: View): FragmentDistributorTicketOrderBinding {
        // Id of the view looked up last, reported when it is missing
        var viewId = 2063794176
        // run acts as a local scope: return@run skips the remaining lookups and falls through to
        // the throw, so only a complete set of views reaches the return.
        run {
            val toolbar = ViewBindings.findChildViewById<View>(view, viewId) ?: return@run
            // The toolbar and the content card are included layouts, so they are wrapped in their
            // own binding classes rather than passed as raw views.
            val toolbarBinding = ToolbarBinding.bind(toolbar)
            // Each id is assigned before its lookup. Swapping such a pair would make the error
            // message name the previous view instead of the missing one.
            viewId = 2063794182
            val button = ViewBindings.findChildViewById<MaterialButton>(view, viewId) ?: return@run
            viewId = 2063794202
            val container = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@run
            viewId = 2063794205
            val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId) ?: return@run
            viewId = 2063794212
            val firstCard = ViewBindings.findChildViewById<MaterialCardView>(view, viewId) ?: return@run
            viewId = 2063794219
            val secondCard = ViewBindings.findChildViewById<MaterialCardView>(view, viewId) ?: return@run
            viewId = 2063794227
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, viewId) ?: return@run
            viewId = 2063794229
            val contentView = ViewBindings.findChildViewById<View>(view, viewId) ?: return@run
            val contentBinding = ContentCardBinding.bind(contentView)
            viewId = 2063794239
            val firstText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794240
            val secondText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794242
            val thirdText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794243
            val fourthText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794244
            val fifthText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794247
            val sixthText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794248
            val seventhText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794262
            val eighthText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794263
            val ninthText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794264
            // This view must exist or binding fails, yet its result is not kept or passed to the
            // binding.
            ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794269
            val tenthText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794272
            val eleventhText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794276
            val twelfthText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794277
            val thirteenthText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = 2063794281
            val thirdCard = ViewBindings.findChildViewById<MaterialCardView>(view, viewId) ?: return@run
            // The root itself is cast to LinearLayout, so a root of another type throws
            // ClassCastException instead of the missing-view error. The arguments must follow the
            // constructor's parameter order.
            return FragmentDistributorTicketOrderBinding(
                view as LinearLayout,
                toolbarBinding,
                button,
                container,
                imageView,
                firstCard,
                secondCard,
                swipeRefresh,
                contentBinding,
                firstText,
                secondText,
                thirdText,
                fourthText,
                fifthText,
                sixthText,
                seventhText,
                eighthText,
                ninthText,
                tenthText,
                eleventhText,
                twelfthText,
                thirteenthText,
                thirdCard,
            )
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into its
        // resource name, and it throws its own exception if the id is not a known resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    companion object {
        /**
         * The factory holds no state, so one instance serves every caller.
         */
        val BINDER = DistributorTicketOrderBindingFactory()
    }
}
