package onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Hears the onboarding dialog's pager turn pages: the button that closes the dialog shows only on
 * the last page.
 */
public final class OnboardingPageListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final OnboardingDialog dialog;
    public final OnboardingPagerAdapter adapter;

    public OnboardingPageListener(int kind, OnboardingDialog dialog, OnboardingPagerAdapter adapter) {
        this.kind = kind;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        boolean last = position == adapter.getCount() - 1;
        dialog.nextButton.setVisibility(last ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
