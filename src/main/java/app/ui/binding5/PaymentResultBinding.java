/*
 * Holds the views of a payment result screen, each set once from the constructor parameter in the
 * same place. The toolbar comes as a nested ToolbarLayoutBinding under the field external, and the
 * rest are single views, among them the RecyclerView rvProduct, the LinearLayout priceList and a
 * SwipeRefreshLayout. getRoot returns the CoordinatorLayout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding5.ToolbarLayoutBinding;
import com.google.android.material.button.MaterialButton;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class PaymentResultBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    /**
     * A nested binding, so the toolbar's own views are reached through it.
     */
    public final ToolbarLayoutBinding external;
    public final LinearLayout bankLabelView;
    public final MaterialButton btnCopy;
    public final ConstraintLayout containerWaktuPembayaran;
    public final RelativeLayout containerStatus;
    public final ImageView indicatorIcon;
    /**
     * Unlike rvProduct, this is a LinearLayout, which lays out every child it holds in order and
     * recycles none.
     */
    public final LinearLayout priceList;
    public final RecyclerView rvProduct;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvDate;
    public final TextView tvDue;
    public final TextView tvLabelVaBank;
    public final TextView tvPaymentMethod;
    public final AppCompatTextView tvTotal;

    /**
     * Parameters follow the field order, and several share a type: four TextViews in a row and two
     * LinearLayouts. Swapping two of them compiles without error.
     */
    public PaymentResultBinding(CoordinatorLayout rootView, ToolbarLayoutBinding external, LinearLayout bankLabelView, MaterialButton btnCopy, ConstraintLayout containerWaktuPembayaran, RelativeLayout containerStatus, ImageView indicatorIcon, LinearLayout priceList, RecyclerView rvProduct, SwipeRefreshLayout swipeRefresh, TextView tvDate, TextView tvDue, TextView tvLabelVaBank, TextView tvPaymentMethod, AppCompatTextView tvTotal) {
        this.rootView = rootView;
        this.external = external;
        this.bankLabelView = bankLabelView;
        this.btnCopy = btnCopy;
        this.containerWaktuPembayaran = containerWaktuPembayaran;
        this.containerStatus = containerStatus;
        this.indicatorIcon = indicatorIcon;
        this.priceList = priceList;
        this.rvProduct = rvProduct;
        this.swipeRefresh = swipeRefresh;
        this.tvDate = tvDate;
        this.tvDue = tvDue;
        this.tvLabelVaBank = tvLabelVaBank;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvTotal = tvTotal;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
