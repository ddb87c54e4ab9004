package pager

import androidx.viewpager.widget.ViewPager
import app.util.formatDateWithLocale
import java.util.Locale
import matchoverview.MatchOverviewFragment

/**
 * Follows a pager for [target]. Kind 2 serves the match schedule, whose pages are the [dates]: the
 * date tabs are drawn anew on each selected page, so the pager's current date is the one marked, and the
 * title shows that date's month.
 */
class PageListener(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val dates: List<*>?) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        if (kind == 2) {
            val fragment = target as MatchOverviewFragment
            fragment.dateAdapter?.notifyDataSetChanged()
            val date = dates?.getOrNull(position) as String? ?: return
            fragment.titleText.text = date.formatDateWithLocale("yyyy-MM-dd", "MMMM yyyy", Locale.getDefault())
        }
    }
}
