package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A team invoice's payment screen: the internal (coin) option, the payment methods, the order
 * summary, the support channels and the pay button. payButton and loadingButton are one button.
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
    public final SwipeRefreshLayout refreshLayout;
    public final TextView whatsappButton;
    public final TextView feedbackButton;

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
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
