/*
 * Gives the search pager one SearchFragment per category that has at least one result, in the
 * enum's declared order.
 */
package app.callbacks

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import dbl.play.domain.SearchResponse

class SearchPagerAdapter(activity: FragmentActivity, result: SearchResponse) :
    FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    /**
     * Computed once, on first use, from the response given at construction. Page positions index
     * into this list, so categories with no results get no page. Example: results only in news and
     * people give two pages, 0 for NEWS and 1 for PEOPLE.
     */
    val types by lazy {
        SearchCategory.values().filter { type ->
            when (type) {
                SearchCategory.NEWS -> result.news
                SearchCategory.SCHOOLS -> result.schools
                SearchCategory.MATCHES -> result.matches
                SearchCategory.VOTES -> result.votes
                SearchCategory.GALLERIES -> result.galleries
                SearchCategory.PEOPLE -> result.people
            }.isNotEmpty()
        }
    }

    override fun createFragment(position: Int): Fragment {
        val type = (types[position])
        val fragment = SearchFragment()
        fragment.arguments =
            bundleOf("search-type" to type)
        return fragment
    }

    override fun getItemCount() = types.size
}
