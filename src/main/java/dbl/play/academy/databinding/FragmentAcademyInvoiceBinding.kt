/*
 * Binds layout fragment_invoice, whose name differs from this class's name, for the academy
 * invoice screen. Both inflate overloads end in bind. bind casts the root to LinearLayout and
 * fills all thirty constructor views by id: toolbar and title, refresh layout, three buttons, two
 * lists, the invoice and payment texts, and the layouts for pending, paid, unpaid, summary and
 * payment method states. Each view is looked up once and held in a field, so later reads cost
 * nothing.
 */
package dbl.play.academy.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.academy.R

/** The views of layout fragment_invoice, the academy invoice screen, that the code reaches. */
class FragmentAcademyInvoiceBinding(
    private val rootView: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val toolbarTitle: TextView,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val backButton: Button,
    @JvmField val payButton: Button,
    @JvmField val changePaymentMethodButton: Button,
    @JvmField val itemRecyclerView: RecyclerView,
    @JvmField val priceDetailRecyclerView: RecyclerView,
    @JvmField val invoiceTitleText: TextView,
    @JvmField val invoiceDateText: TextView,
    @JvmField val descriptionText: TextView,
    @JvmField val studentText: TextView,
    @JvmField val totalAmountText: TextView,
    @JvmField val finalAmountText: TextView,
    @JvmField val paidDateText: TextView,
    @JvmField val statusText: TextView,
    @JvmField val paymentTitleText: TextView,
    @JvmField val paymentInfoValueText: TextView,
    @JvmField val paymentAmountText: TextView,
    @JvmField val dueDateText: TextView,
    @JvmField val pendingHeaderLayout: LinearLayout,
    @JvmField val pendingInfoLayout: LinearLayout,
    @JvmField val paymentInfoLayout: LinearLayout,
    @JvmField val totalPaymentText: TextView,
    @JvmField val summaryLayout: LinearLayout,
    @JvmField val paidLayout: LinearLayout,
    @JvmField val selectPaymentMethodLayout: LinearLayout,
    @JvmField val paymentInfoContainer: LinearLayout,
    @JvmField val paymentMethodNameText: TextView,
    @JvmField val unpaidLayout: LinearLayout
) : ViewBinding {

    /**
     * Returns the root that bind cast to LinearLayout.
     */
    override fun getRoot(): LinearLayout = rootView

    /**
     * Both inflate overloads funnel into bind, so every path sets the same thirty fields.
     */
    companion object {
        /**
         * Inflates without a parent and without attaching, so the inflated root itself reaches
         * bind.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAcademyInvoiceBinding = inflate(inflater, null, false)

        /**
         * LayoutInflater.inflate returns the parent when it attaches, so the new root is read back
         * as the parent's last child. That is where an attached layout lands. With attachToParent
         * true and a null parent, the !! throws NullPointerException before bind runs.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAcademyInvoiceBinding =
            bind(inflater.inflate(R.layout.fragment_invoice, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Each lookup fills the constructor slot at the same position, and its type comes from
         * that slot. Suppose two TextView parameters, such as paidDateText and dueDateText, traded
         * places in the constructor but not here. The code would still compile, and each field
         * would hold the other's view.
         */
        @JvmStatic
        fun bind(view: View): FragmentAcademyInvoiceBinding = FragmentAcademyInvoiceBinding(
            view as LinearLayout,
            requiredView(view, R.id.toolbar),
            requiredView(view, R.id.toolbarTitle),
            requiredView(view, R.id.swipeRefreshLayout),
            requiredView(view, R.id.backButton),
            requiredView(view, R.id.payButton),
            requiredView(view, R.id.changePaymentMethodButton),
            requiredView(view, R.id.itemRecyclerView),
            requiredView(view, R.id.priceDetailRecyclerView),
            requiredView(view, R.id.invoiceTitleText),
            requiredView(view, R.id.invoiceDateText),
            requiredView(view, R.id.descriptionText),
            requiredView(view, R.id.studentText),
            requiredView(view, R.id.totalAmountText),
            requiredView(view, R.id.finalAmountText),
            requiredView(view, R.id.paidDateText),
            requiredView(view, R.id.statusText),
            requiredView(view, R.id.paymentTitleText),
            requiredView(view, R.id.paymentInfoValueText),
            requiredView(view, R.id.paymentAmountText),
            requiredView(view, R.id.dueDateText),
            requiredView(view, R.id.pendingHeaderLayout),
            requiredView(view, R.id.pendingInfoLayout),
            requiredView(view, R.id.paymentInfoLayout),
            requiredView(view, R.id.totalPaymentText),
            requiredView(view, R.id.summaryLayout),
            requiredView(view, R.id.paidLayout),
            requiredView(view, R.id.selectPaymentMethodLayout),
            requiredView(view, R.id.paymentInfoContainer),
            requiredView(view, R.id.paymentMethodNameText),
            requiredView(view, R.id.unpaidLayout)
        )
    }
}
