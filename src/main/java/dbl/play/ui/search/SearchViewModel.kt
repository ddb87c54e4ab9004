package dbl.play.ui.search

import android.text.SpannableStringBuilder
import androidx.lifecycle.viewModelScope
import app.callbacks.VotesViewModel
import app.callbacks.searchQueryCoroutine
import kotlinx.coroutines.launch

/**
 * The search screen's view model is the first commit's [VotesViewModel]: the MviViewModel over the search state, which
 * the result pages (app.callbacks.SearchFragment) read from the same activity.
 */
typealias SearchViewModel = VotesViewModel

/** Searches [keyword]: [searchQueryCoroutine] sets the loading, result or empty state and the error message. */
fun SearchViewModel.search(keyword: String) {
    viewModelScope.launch(block = searchQueryCoroutine(this, SpannableStringBuilder(keyword)))
}
