package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

import androidx.viewbinding.ViewBinding;
import dbl.play.ui.widget.DynamicHeightViewPager;

/**
 * Detail screen rooted at the outer SwipeRefreshLayout. It nests a MultiLayoutBinding body and a
 * BankOptionBinding header alongside five cards, tabs and a pager.
 */
public final class DetailPagerBinding implements ViewBinding {
    public final MultiLayoutBinding body;
    public final MaterialCardView cardFifth;
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardFourth;
    public final MaterialCardView cardSecond;
    public final MaterialCardView cardThird;
    public final TextView caption;
    public final AppCompatTextView label;
    public final BankOptionBinding header;
    public final ShapeableImageView image;
    public final DynamicHeightViewPager pager;
    public final SwipeRefreshLayout refresh;
    public final SwipeRefreshLayout secondaryRefresh;
    public final RecyclerTabLayout tabs;
    public final TextView title;
    public final AppCompatTextView subtitle;

    /**
     * Two refresh layouts are passed: the first is the root and the tenth argument is
     * secondaryRefresh. Text views map in argument order to caption, label, title and subtitle.
     */
    public DetailPagerBinding(SwipeRefreshLayout swipeRefreshLayout, MultiLayoutBinding multiLayoutBinding, BankOptionBinding bankOptionBinding, ShapeableImageView shapeableImageView, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, MaterialCardView materialCardView5, SwipeRefreshLayout swipeRefreshLayout2, RecyclerTabLayout recyclerTabLayout, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, AppCompatTextView appCompatTextView2, DynamicHeightViewPager dynamicHeightViewPager) {
        this.refresh = swipeRefreshLayout;
        this.body = multiLayoutBinding;
        this.header = bankOptionBinding;
        this.image = shapeableImageView;
        this.cardFirst = materialCardView;
        this.cardSecond = materialCardView2;
        this.cardThird = materialCardView3;
        this.cardFourth = materialCardView4;
        this.cardFifth = materialCardView5;
        this.secondaryRefresh = swipeRefreshLayout2;
        this.tabs = recyclerTabLayout;
        this.caption = textView;
        this.label = appCompatTextView;
        this.title = textView2;
        this.subtitle = appCompatTextView2;
        this.pager = dynamicHeightViewPager;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        // Returns the first refresh layout, not secondaryRefresh.
        return refresh;
    }
}
