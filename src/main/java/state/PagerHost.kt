package state

import androidx.viewpager2.widget.ViewPager2

/** A screen of pages that a "next" button moves through. */
interface PagerHost {
    val pager: ViewPager2
}
