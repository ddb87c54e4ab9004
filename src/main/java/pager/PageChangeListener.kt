package pager

import androidx.viewpager.widget.ViewPager

/**
 * Follows a pager: scrolling between pages, the selected page and the header's offset. The pager
 * reports scrolling with the pixel offset too, which is dropped here.
 */
interface PageChangeListener : ViewPager.OnPageChangeListener {
    fun onPageScrolled(position: Int, positionOffset: Float)

    fun onOffsetChanged(offset: Int)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        onPageScrolled(position, positionOffset)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
