package schedule

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.matchlist.MatchListFragment

/**
 * A team's schedule, one page a day: each page lists the matches of one of [dates], which run
 * from [startDate] to [endDate].
 */
class TeamPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    var dates: List<*>? = null

    var startDate: String? = null

    var endDate: String? = null

    override fun getCount(): Int = dates?.size ?: 0

    override fun getItem(position: Int): Fragment = MatchListFragment().apply {
        arguments = Bundle().apply { putString("match_date", dates!![position] as String?) }
    }

    override fun getPageTitle(position: Int): CharSequence? = dates?.get(position) as String?
}
