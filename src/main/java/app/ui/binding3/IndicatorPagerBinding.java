package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a constraint layout holding a ViewPager2 and its page indicator. The constraint
 * layout is the root.
 */
public final class IndicatorPagerBinding implements ViewBinding {
    public final IndicatorView indicator;
    public final ConstraintLayout root;
    public final ViewPager2 view;

    public IndicatorPagerBinding(ConstraintLayout constraintLayout, IndicatorView indicatorView, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.indicator = indicatorView;
        this.view = viewPager2;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
