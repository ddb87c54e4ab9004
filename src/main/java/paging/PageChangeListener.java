package paging;

import androidx.viewpager.widget.ViewPager;

/**
 * Follows a pager: its scroll state, the selected page and scrolling between pages. The pager
 * reports scrolling with the pixel offset too, which is dropped here.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }
}
