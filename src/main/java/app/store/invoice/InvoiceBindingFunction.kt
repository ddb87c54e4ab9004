/*
 * Builds the invoice screen's binding from an already inflated root view by looking up each
 * required child by ID and failing at once when one is absent. Nested groups are bound in two
 * steps: the outer container is found in the root, then its own children are searched for inside
 * that container. The pieces are wrapped in small binding objects. Those objects and the root
 * CoordinatorLayout are then passed to the screen binding that the fragment reads through its
 * viewBinding delegate.
 */
package app.store.invoice

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding3.ToolbarBinding
import util.ViewFinder.findChildViewById
import dbl.play.store.R
import dbl.play.store.databinding.FragmentStoreInvoiceBinding
import app.ui.binding.RadioCardBinding
import app.ui.binding.RecyclerLayoutBinding

/**
 * Written as a (View) -> binding function so the fragment can hand an instance straight to its
 * viewBinding delegate.
 */
internal class InvoiceBindingFunction : (View) -> FragmentStoreInvoiceBinding {
    override fun invoke(view: View): FragmentStoreInvoiceBinding {
        // Every lookup follows the same rule: a missing view throws NullPointerException naming
        // the resource, and a view of the wrong type fails its cast with ClassCastException.
        val toolbarView = findChildViewById(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}")
        val bindingToolbar = ToolbarBinding.bindAppBarWithToolbar(toolbarView)
        (findChildViewById(view, R.id.label) as CardView?)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.label)}")
        // The label card above is only checked for presence; its result is not kept. The items
        // container must be a LinearLayout, or the cast when its binding is built fails.
        val itemsView = findChildViewById(view, R.id.items)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.items)}")
        val itemsRecyclerView = findChildViewById(itemsView, 2114125897) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${itemsView.resources.getResourceName(2114125897)}")
        val recyclerLayout = RecyclerLayoutBinding(itemsView as LinearLayout, itemsRecyclerView, 0)
        // The shipping card's three TextViews are searched for only inside the shipping container,
        // not the whole root.
        val shippingView = findChildViewById(view, R.id.shipping)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.shipping)}")
        val shippingFirstText = findChildViewById(shippingView, 2114125928) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${shippingView.resources.getResourceName(2114125928)}")
        val shippingSecondText = findChildViewById(shippingView, 2114125958) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${shippingView.resources.getResourceName(2114125958)}")
        val shippingThirdText = findChildViewById(shippingView, 2114125959) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${shippingView.resources.getResourceName(2114125959)}")
        // Argument order decides which binding field each TextView lands in; the fragment later
        // writes the address title, phone and address through those fields.
        val bindingRadioCard = RadioCardBinding(
            shippingView as LinearLayout,
            shippingFirstText,
            shippingSecondText,
            shippingThirdText
        )
        // The fragment drives both this view's refresh listener and its spinner.
        val swipeRefresh = findChildViewById(view, R.id.swipe_refresh) as SwipeRefreshLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.swipe_refresh)}")
        // The summary card reuses RadioCardBinding but passes a RecyclerView where the shipping
        // card passes its second TextView; the fragment sets an adapter on summary.checkedIcon.
        val summaryView = findChildViewById(view, R.id.summary)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.summary)}")
        val summaryRecyclerView = findChildViewById(summaryView, 2114125901) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${summaryView.resources.getResourceName(2114125901)}")
        val summaryFirstText = findChildViewById(summaryView, 2114125951) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${summaryView.resources.getResourceName(2114125951)}")
        val summarySecondText = findChildViewById(summaryView, 2114125968) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${summaryView.resources.getResourceName(2114125968)}")
        val bindingRadioCard2 = RadioCardBinding(
            summaryView as LinearLayout,
            summaryRecyclerView,
            summaryFirstText,
            summarySecondText
        )
        val dateText = findChildViewById(view, R.id.date_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.date_text)}")
        val orderNumberText = findChildViewById(view, R.id.order_number_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.order_number_text)}")
        // The root itself must be a CoordinatorLayout, or this final cast throws even after every
        // child lookup has succeeded.
        return FragmentStoreInvoiceBinding(
            view as CoordinatorLayout,
            bindingToolbar,
            recyclerLayout,
            bindingRadioCard,
            swipeRefresh,
            bindingRadioCard2,
            dateText,
            orderNumberText
        )
    }
}
