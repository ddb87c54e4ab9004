/*
 * Binds a screen whose SwipeRefreshLayout root holds an included scroll body, an app bar header, a
 * shaped image, five cards, a tab strip, four text views and a pager. inflate finds each child of
 * its own, hands the body and header views to the nested bindings' bind methods, and builds the
 * binding from the results. The body goes through MultiLayoutBinding.bindScrollView, so it needs
 * its own three children too, or the whole inflate throws.
 */
package app.ui.binding3;

import util.ViewFinder;
import dbl.play.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

import androidx.viewbinding.ViewBinding;
import dbl.play.ui.widget.DynamicHeightViewPager;

public final class DetailPagerBinding implements ViewBinding {
    /**
     * Bound as variant 2 of MultiLayoutBinding, so its getRoot casts to NestedScrollView.
     */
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
    /**
     * inflate passes the same root view here and to refresh, so when built that way both fields
     * name one object.
     */
    public final SwipeRefreshLayout srlRefresh;
    public final RecyclerTabLayout tabs;
    public final TextView title;
    public final AppCompatTextView subtitle;

    /**
     * Two refresh layouts are passed: the first is the root and the tenth argument is
     * srlRefresh. Text views map in argument order to caption, label, title and subtitle.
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
        this.srlRefresh = swipeRefreshLayout2;
        this.tabs = recyclerTabLayout;
        this.caption = textView;
        this.label = appCompatTextView;
        this.title = textView2;
        this.subtitle = appCompatTextView2;
        this.pager = dynamicHeightViewPager;
    }

    /** Inflates activity_public_profile detached; a missing view fails with its id's name. */
    public static DetailPagerBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes are dropped, so whatever container the
        // caller attaches it to supplies its params.
        View view = layoutInflater.inflate(R.layout.activity_public_profile, null, false);
        // i tracks the id being looked up, so when a step finds null the exception names that id's
        // resource.
        int i = R.id.includedView;
        // The body view must be a NestedScrollView, since bindScrollView casts it to one.
        View body = (View) ViewFinder.find(view, i);
        View header = (View) ViewFinder.find(view, R.id.appBar);
        // Each nested check sets i before its lookup; the lookups run in a fixed order, and the
        // first null ends the chain.
        if (body != null) {
            i = R.id.shapeableImage;
            ShapeableImageView image = (ShapeableImageView) ViewFinder.find(view, i);
            if (image != null) {
                i = R.id.firstCard_026f;
                // Five cards follow, in order from firstCard_026f to fifthCard. Each result is
                // cast before the null check, so a view of the wrong type under that id throws
                // ClassCastException, not the missing-view error.
                MaterialCardView cardFirst = (MaterialCardView) ViewFinder.find(view, i);
                if (cardFirst != null) {
                    i = R.id.secondCard_0274;
                    MaterialCardView cardSecond = (MaterialCardView) ViewFinder.find(view, i);
                    if (cardSecond != null) {
                        i = R.id.thirdCard_0276;
                        MaterialCardView cardThird = (MaterialCardView) ViewFinder.find(view, i);
                        if (cardThird != null) {
                            i = R.id.fourthCard_0285;
                            MaterialCardView cardFourth = (MaterialCardView) ViewFinder.find(view, i);
                            if (cardFourth != null) {
                                i = R.id.fifthCard;
                                MaterialCardView cardFifth = (MaterialCardView) ViewFinder.find(view, i);
                                if (cardFifth != null) {
                                    i = R.id.tabLayout_04b3;
                                    RecyclerTabLayout tabs = (RecyclerTabLayout) ViewFinder.find(view, i);
                                    if (tabs != null) {
                                        i = R.id.firstTextView;
                                        // caption, label, title and subtitle come from
                                        // firstTextView, secondText_05f9, secondText_0602 and
                                        // thirdText_061e, in that order; two ids share the
                                        // secondText prefix, so match them by suffix.
                                        TextView caption = (TextView) ViewFinder.find(view, i);
                                        if (caption != null) {
                                            i = R.id.secondText_05f9;
                                            AppCompatTextView label = (AppCompatTextView) ViewFinder.find(view, i);
                                            if (label != null) {
                                                i = R.id.secondText_0602;
                                                TextView title = (TextView) ViewFinder.find(view, i);
                                                if (title != null) {
                                                    i = R.id.thirdText_061e;
                                                    AppCompatTextView subtitle = (AppCompatTextView) ViewFinder.find(view, i);
                                                    if (subtitle != null) {
                                                        i = R.id.viewPager_0696;
                                                        DynamicHeightViewPager pager = (DynamicHeightViewPager) ViewFinder.find(view, i);
                                                        if (pager != null) {
                                                            // Casting the root throws ClassCastException if the
                                                            // layout's root is not a SwipeRefreshLayout; the
                                                            // root goes in as both refresh and srlRefresh.
                                                            // bindScrollView runs only here, after all of this
                                                            // screen's own views are found, so a missing body
                                                            // child is reported from inside it.
                                                            return new DetailPagerBinding((SwipeRefreshLayout) view, MultiLayoutBinding.bindScrollView(body), BankOptionBinding.bindAppBar(header), image, cardFirst, cardSecond, cardThird, cardFourth, cardFifth, (SwipeRefreshLayout) view, tabs, caption, label, title, subtitle, pager);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns id i into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        // Returns the first refresh layout, not srlRefresh.
        return refresh;
    }
}
