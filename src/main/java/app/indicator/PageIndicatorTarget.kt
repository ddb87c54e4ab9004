package app.indicator

/** A page indicator that follows a pager's scrolling and selection. */
interface PageIndicatorTarget {
    fun onPageScrolled(position: Int, positionOffset: Float)

    fun onPageSelected(position: Int)
}
