package pager

import androidx.viewpager.widget.ViewPager
import app.team.TeamFragment

/**
 * Follows a pager for [target]. Kind 2 serves a team's schedule, whose pages are the [dates]: the
 * date tabs are drawn anew on each selected page, so the pager's current date is the one marked.
 */
class PageListener(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val dates: List<*>?) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        if (kind == 2) {
            (target as TeamFragment).dateAdapter.notifyDataSetChanged()
        }
    }
}
