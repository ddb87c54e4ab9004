/*
 * Turns the inflated root of the team payment gateway layout into a TeamPaymentGatewayBinding by
 * finding each required child by id and casting it to its expected widget type. The internal
 * payment option subtree is bound through BankOptionBinding.bind. The order summary card's
 * children are searched inside the card itself and wrapped in an InvoiceSummaryBinding. The first
 * missing view ends the lookup with a NullPointerException that names its resource, and a view of
 * the wrong type fails the cast. TeamPaymentGatewayFragment passes the shared BINDING_FACTORY to
 * its view binding delegate, which applies it to the fragment's view.
 */
package app.payment.invoice

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding3.BankOptionBinding
import app.ui.binding3.InvoiceSummaryBinding
import app.ui.binding3.TeamPaymentGatewayBinding
import dbl.play.R
import util.ViewFinder

/**
 * Implemented as a function type so it can be passed wherever a (View) -> binding mapper is
 * expected; it holds no state, so one instance serves every call.
 */
class GatewayBindingFunction : (View) -> TeamPaymentGatewayBinding {

    override fun invoke(p1: View): TeamPaymentGatewayBinding {
        // Each lookup searches the descendants of p1. A found view of another class throws
        // ClassCastException at the cast, while a missing one falls to the elvis and throws.
        val loadingButton = ViewFinder.findChildViewById(p1, R.id.loading_button) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(R.id.loading_button))
        val contentView = ViewFinder.findChildViewById(p1, R.id.content_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(R.id.content_layout))
        val optionView = ViewFinder.findChildViewById(p1, R.id.internal_payment_option)
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(R.id.internal_payment_option))
        val institutionOption = BankOptionBinding.bind(optionView)
        val methodsView = ViewFinder.findChildViewById(p1, R.id.payment_methods) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(R.id.payment_methods))
        val summaryView = ViewFinder.findChildViewById(p1, R.id.order_summary)
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(R.id.order_summary))
        // Views of the nested summary card are looked up inside the card
        val summaryCard = summaryView as CardView
        // Scoping these lookups to the card keeps ids such as description from matching a view
        // with the same id elsewhere in the screen.
        val summaryIcon = ViewFinder.findChildViewById(summaryView, R.id.summary_icon) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + summaryView.resources.getResourceName(R.id.summary_icon))
        val summaryTable = ViewFinder.findChildViewById(summaryView, R.id.summary_table) as TableLayout?
            ?: throw NullPointerException("Missing required view with ID: " + summaryView.resources.getResourceName(R.id.summary_table))
        val summaryLabel = ViewFinder.findChildViewById(summaryView, R.id.summary_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + summaryView.resources.getResourceName(R.id.summary_label))
        val summaryValue = ViewFinder.findChildViewById(summaryView, R.id.summary_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + summaryView.resources.getResourceName(R.id.summary_value))
        // The description view must be present in the card, or binding stops here with an
        // exception.
        ViewFinder.findChildViewById(summaryView, R.id.description) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + summaryView.resources.getResourceName(R.id.description))
        val orderSummary = InvoiceSummaryBinding(summaryCard, summaryIcon, summaryTable, summaryLabel, summaryValue, 4)
        val progressBar = ViewFinder.findChildViewById(p1, R.id.progress) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(R.id.progress))
        val gatewayItems = ViewFinder.findChildViewById(p1, R.id.gateway_support) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(R.id.gateway_support))
        val offlineItems = ViewFinder.findChildViewById(p1, R.id.offline_support) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(R.id.offline_support))
        val onlineItems = ViewFinder.findChildViewById(p1, R.id.online_support) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(R.id.online_support))
        // The root must itself be a SwipeRefreshLayout; it fills both the binding's root slot and
        // its refresh layout slot.
        val refreshLayout = p1 as SwipeRefreshLayout
        val whatsappButton = ViewFinder.findChildViewById(p1, R.id.support_whatsapp) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(R.id.support_whatsapp))
        val feedbackButton = ViewFinder.findChildViewById(p1, R.id.support_feedback) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(R.id.support_feedback))
        return TeamPaymentGatewayBinding(refreshLayout, loadingButton, contentView, institutionOption, methodsView, orderSummary, progressBar, gatewayItems, offlineItems, onlineItems, refreshLayout, whatsappButton, feedbackButton)
    }

    companion object {
        /**
         * Shared, stateless instance handed to the fragment's binding delegate.
         */
        val BINDING_FACTORY = GatewayBindingFunction()
    }
}
