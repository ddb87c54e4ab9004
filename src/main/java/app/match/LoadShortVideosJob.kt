/*
 * Extension on MatchViewModel that loads the match's categories through fetchSummary, keyed by the
 * match id converted to Long. It writes the status before the call, then writes the outcome: the
 * initial filter with the categories, an empty state, or an error state with a toast.
 */
package app.match

import androidx.lifecycle.viewModelScope
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

fun MatchViewModel.loadShortVideos() {
    viewModelScope.launch {
        // The status is reset before the request, so the screen shows this state while the call
        // runs.
        setState { copy(status = MatchFilters.emptyFilter) }
        when (val result = repository.fetchSummary(match.id.toLong())) {
            is DataResult.Success -> {
                // A null payload counts as an empty list.
                val categories = result.data ?: emptyList()
                if (categories.isNotEmpty()) {
                    setState { copy(status = MatchFilters.initialFilter, categories = categories) }
                } else {
                    // A null message gives an empty EmptyState text.
                    setState { copy(status = EmptyState(result.message ?: "")) }
                }
            }

            is DataResult.Error -> {
                // A null message is shown as Unknown error.
                setState { copy(status = ErrorState(result.message ?: "Unknown error")) }
                // A toast is raised only for a non-null message.
                result.message?.let { message -> setEvent(ToastEvent(message)) }
            }
        }
    }
}
