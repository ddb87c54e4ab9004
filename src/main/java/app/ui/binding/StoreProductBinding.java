/*
 * Holds the views of a store product screen: the toolbar, an image pager with a worm dots
 * indicator and tabs, the name, price, discount, stock and description texts, and the buy,
 * add-to-cart and shipping buttons. All fields are final and set once by the constructor, and
 * callers read them directly. The CoordinatorLayout root is private and reached through getRoot.
 * Nothing here checks for null, so whoever calls the constructor must supply every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding3.ToolbarBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class StoreProductBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final ToolbarBinding toolbar;
    public final MaterialButton buyNowButton;
    public final MaterialButton addToCartButton;
    public final MaterialButton shippingLink;
    public final WormDotsIndicator indicator;
    public final RelativeLayout discountLayout;
    /**
     * A nested binding, not a view; the views inside it are reached through it.
     */
    public final RecyclerProgressBinding recyclerProgress;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final TextView descriptionText;
    public final TextView productName;
    public final AppCompatTextView discountText;
    public final TextView priceText;
    public final TextView stockText;
    /**
     * indicator and tabLayout are separate fields, and nothing here links them to pager, so the
     * code that uses the binding must attach them itself.
     */
    public final ViewPager2 pager;

    public StoreProductBinding(CoordinatorLayout rootView, ToolbarBinding toolbar, MaterialButton buyNowButton, MaterialButton addToCartButton, MaterialButton shippingLink, WormDotsIndicator indicator, RelativeLayout discountLayout, RecyclerProgressBinding recyclerProgress, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, TextView descriptionText, TextView productName, AppCompatTextView discountText, TextView priceText, TextView stockText, ViewPager2 pager) {
        // Stores each argument as given, without checks, so a null here fails only when that field
        // is first used.
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.buyNowButton = buyNowButton;
        this.addToCartButton = addToCartButton;
        this.shippingLink = shippingLink;
        this.indicator = indicator;
        this.discountLayout = discountLayout;
        this.recyclerProgress = recyclerProgress;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.descriptionText = descriptionText;
        this.productName = productName;
        this.discountText = discountText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        // Returns the CoordinatorLayout, declared as View because that is the type ViewBinding
        // requires.
        return rootView;
    }
}
