package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the main screen, one per bottom navigation tab, in the order they are added to
 * [fragments].
 */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val fragments: MutableList<Fragment> = ArrayList()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
