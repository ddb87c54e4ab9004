/*
 * Holds the views of the team invoice payment screen. The constructor stores thirteen passed
 * views, then fills the second names from those same objects, and last finds four more parts
 * inside the root. Because those lookups run during construction, the root must already hold its
 * full view tree when the binding is built, or those fields stay null.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import dbl.play.R;
import dbl.play.databinding.TableRowPaymentMethodBinding;

/**
 * A team invoice's payment screen: the internal (coin) option, the payment methods, the order
 * summary, the support channels and the pay button. payButton and loadingButton are one button.
 * The invoice fetch reads some of them under other names (swipeRefreshLayout, contentLayout,
 * completePayment, paymentChannels, summary), and the invoice's items, fees, total and error
 * layout, which are looked up in the root.
 */
public final class TeamPaymentGatewayBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final Button loadingButton;
    public final Button payButton;
    public final LinearLayout contentView;
    public final BankOptionBinding institutionOption;
    public final LinearLayout methodsView;
    public final InvoiceSummaryBinding orderSummary;
    public final ProgressBar progressBar;
    public final RecyclerView gatewayItems;
    public final RecyclerView offlineItems;
    public final RecyclerView onlineItems;
    /**
     * Set from its own argument, while swipeRefreshLayout is set from rootView, so these two names
     * can point at different layouts.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TextView whatsappButton;
    public final TextView feedbackButton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout contentLayout;
    public final Button completePayment;
    public final LinearLayout paymentChannels;
    public final InvoiceSummaryBinding summary;
    public final RecyclerView invoiceItems;
    public final RecyclerView feesItems;
    public final TextView total;
    public final TableRowPaymentMethodBinding.ErrorLayoutTypeBinding errorLayoutType;

    public TeamPaymentGatewayBinding(SwipeRefreshLayout rootView, Button loadingButton, LinearLayout contentView,
            BankOptionBinding institutionOption, LinearLayout methodsView, InvoiceSummaryBinding orderSummary,
            ProgressBar progressBar, RecyclerView gatewayItems, RecyclerView offlineItems, RecyclerView onlineItems,
            SwipeRefreshLayout refreshLayout, TextView whatsappButton, TextView feedbackButton) {
        this.rootView = rootView;
        this.loadingButton = loadingButton;
        this.payButton = loadingButton;
        this.contentView = contentView;
        this.institutionOption = institutionOption;
        this.methodsView = methodsView;
        this.orderSummary = orderSummary;
        this.progressBar = progressBar;
        this.gatewayItems = gatewayItems;
        this.offlineItems = offlineItems;
        this.onlineItems = onlineItems;
        this.refreshLayout = refreshLayout;
        this.whatsappButton = whatsappButton;
        this.feedbackButton = feedbackButton;
        // The second names are plain copies of references already stored; they create no new
        // views, so a change made through either name shows in both.
        this.swipeRefreshLayout = rootView;
        this.contentLayout = contentView;
        this.completePayment = loadingButton;
        this.paymentChannels = methodsView;
        this.summary = orderSummary;
        // findViewById is generic, so the result is assigned without a cast; a missing id leaves
        // the field null rather than failing here.
        this.invoiceItems = rootView.findViewById(R.id.invoiceItems);
        this.feesItems = rootView.findViewById(R.id.feesItems);
        this.total = rootView.findViewById(R.id.total);
        // The error layout is found first and then wrapped by ErrorLayoutTypeBinding.bind, so
        // callers get a binding object for it rather than a bare view.
        this.errorLayoutType = TableRowPaymentMethodBinding.ErrorLayoutTypeBinding.bind(rootView.findViewById(R.id.errorLayoutType));
    }

    /**
     * Returns the SwipeRefreshLayout root widened to View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
