/*
 * Holds up to three children of one of several small layouts in generic fields, with variant
 * recording which layout it is and so which root type getRoot expects. Each of the three bind
 * methods looks up its layout's required children, throws naming the first one missing, and builds
 * the binding with a fixed variant: 2 for a NestedScrollView, 1 for a CardView and 5 for an
 * AppBarLayout. Callers cast first and second back to the types their variant stored.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class MultiLayoutBinding implements ViewBinding {
    // Layout variant this binding was created for; selects the root's type
    public final int variant;
    public final ViewGroup root;
    public final Object first;
    public final Object second;
    // A third kept child, for the layouts that keep three (variant 7, the coins header card)
    public final Object third;

    /**
     * Leaves third null; only the five-argument form sets it.
     */
    public MultiLayoutBinding(ViewGroup viewGroup, Object first, Object second, int variant) {
        this(viewGroup, first, second, null, variant);
    }

    public MultiLayoutBinding(ViewGroup viewGroup, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.root = viewGroup;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        // Each variant casts root to its own type, so a root of another type throws
        // ClassCastException. Variants 0 and 4 expect a LinearLayout, 1 and 7 a CardView, and
        // any other value above 4 expects an AppBarLayout.
        switch (variant) {
            case 0:
                return (LinearLayout) root;
            case 1:
            case 7:
                return (CardView) root;
            case 2:
                return (NestedScrollView) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (LinearLayout) root;
            default:
                return (AppBarLayout) root;
        }
    }

    /**
     * Needs three children, checked in order, and fails on the first one missing: i starts at the
     * image's id and is replaced by the button's id when the button is missing, or by the text's
     * id when the text is missing. The image becomes first and the text second.
     */
    public static MultiLayoutBinding bindScrollView(View view) {
        int i = 2131362225;
        Button button = (Button) ViewFinder.find(view, 2131362223);
        if (button != null) {
            ImageView imageView = (ImageView) ViewFinder.find(view, 2131362225);
            if (imageView != null) {
                TextView textView = (TextView) ViewFinder.find(view, 2131362227);
                if (textView != null) {
                    // The root cast throws ClassCastException unless view is a NestedScrollView;
                    // variant 2 matches getRoot's NestedScrollView cast.
                    return new MultiLayoutBinding((NestedScrollView) view, imageView, textView, 2);
                }
                i = 2131362227;
            }
        } else {
            i = 2131362223;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Needs a TabLayout and then a ViewPager2, stored as first and second in a variant 1 binding
     * rooted at a CardView; i names whichever of them was missing.
     */
    public static MultiLayoutBinding bindTabPager(View view) {
        int i = 2131363457;
        TabLayout tabLayout = (TabLayout) ViewFinder.find(view, 2131362995);
        if (tabLayout != null) {
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(view, 2131363457);
            if (viewPager2 != null) {
                return new MultiLayoutBinding((CardView) view, tabLayout, viewPager2, 1);
            }
            i = 2131363457;
        } else {
            i = 2131362995;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Needs a TextView and then a Toolbar, kept as first and second; the view must be an
     * AppBarLayout, and variant 5 falls to getRoot's AppBarLayout branch.
     */
    public static MultiLayoutBinding bindAppBar(View view) {
        int i = 2131363251;
        TextView textView = (TextView) ViewFinder.find(view, 2131363249);
        if (textView != null) {
            Toolbar toolbar = (Toolbar) ViewFinder.find(view, 2131363251);
            if (toolbar != null) {
                return new MultiLayoutBinding((AppBarLayout) view, textView, toolbar, 5);
            }
            i = 2131363251;
        } else {
            i = 2131363249;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
