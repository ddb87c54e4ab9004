package schedule

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.matchlist.MatchListFragment

/**
 * A schedule, one page a day: each page lists the matches of the [series] in the [region] on one of
 * [dates], which run from [startDate] to [endDate].
 */
class TeamPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    var dates: List<*>? = null

    var startDate: String? = null

    var endDate: String? = null

    var series: Int? = null

    var region: Int? = null

    override fun getCount(): Int = dates?.size ?: 0

    override fun getItem(position: Int): Fragment = MatchListFragment().apply {
        arguments = Bundle().apply {
            this@TeamPagerAdapter.series?.let { putInt("series", it) }
            this@TeamPagerAdapter.region?.let { putInt("region", it) }
            putString("match_date", dates!![position] as String?)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? = dates?.get(position) as String?
}
