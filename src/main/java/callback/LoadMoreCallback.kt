package callback

import app.school.matches.SchoolMatchesFragment

/**
 * Loads the next page of the school's matches when the list scrolls near its end.
 */
class LoadMoreCallback(@JvmField val kind: Int, @JvmField val fragment: SchoolMatchesFragment) : (Int) -> Unit {
    override fun invoke(page: Int) {
        fragment.viewModel.loadPage(page)
    }
}
