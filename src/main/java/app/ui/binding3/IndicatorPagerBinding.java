/*
 * Binds a ConstraintLayout root that holds an IndicatorView and a ViewPager2, which inflate looks
 * up in that order before building the binding around the cast root.
 */
package app.ui.binding3;

import util.ViewFinder;
import dbl.play.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import androidx.viewbinding.ViewBinding;

public final class IndicatorPagerBinding implements ViewBinding {
    public final IndicatorView indicator;
    public final ConstraintLayout root;
    /**
     * A ViewPager2, not the older ViewPager that TabPagerBinding holds.
     */
    public final ViewPager2 pager;

    public IndicatorPagerBinding(ConstraintLayout constraintLayout, IndicatorView indicatorView, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.indicator = indicatorView;
        this.pager = viewPager2;
    }

    /** Inflates activity_onboarding detached; a missing view fails with its id's name. */
    public static IndicatorPagerBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_onboarding, null, false);
        // i is set to each id before its lookup, so the message after the checks names whichever
        // view was null.
        int i = R.id.indicatorView;
        IndicatorView indicatorView = (IndicatorView) ViewFinder.find(view, i);
        if (indicatorView != null) {
            i = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.find(view, i);
            if (viewPager != null) {
                // The cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout.
                return new IndicatorPagerBinding((ConstraintLayout) view, indicatorView, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
