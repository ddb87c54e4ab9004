package app.callbacks

import android.text.Editable
import app.search.SearchStateUpdate
import app.status.FloatMath
import app.api4.SearchRepository
import dbl.play.core.domain.DataResult
import dbl.play.domain.SearchResponse
import kotlinx.coroutines.CoroutineScope

/** Runs a search for [query] and reports the result to [viewModel]. */
internal fun searchQueryCoroutine(
    viewModel: VotesViewModel,
    query: Editable,
): suspend CoroutineScope.() -> Unit = {
    viewModel.setState(SearchStateUpdate(20))

    when (val res = SearchRepository.search(query)) {
        is DataResult.Success -> {
            // A null payload is handled like a response with no hits.
            val searchResponse = res.data as SearchResponse?
            val status: FloatMath = if (searchResponse != null &&
                (searchResponse.galleries.isNotEmpty() ||
                    searchResponse.news.isNotEmpty() ||
                    searchResponse.matches.isNotEmpty() ||
                    searchResponse.people.isNotEmpty() ||
                    searchResponse.schools.isNotEmpty() ||
                    searchResponse.votes.isNotEmpty())
            ) {
                // One hit in any of the six lists is enough. For example, a single matched person
                // gives Results.
                DefaultState.First
            } else {
                // Covers both a null response and all-empty lists. The repository's message is
                // passed on and may be null.
                Empty(res.message)
            }
            // The query is stored with the response, so the state records what was searched.
            viewModel.setState(SearchResultFunction(query, searchResponse, status, 0))
        }

        is DataResult.Error -> {
            viewModel.setState(SearchStateUpdate(21))
            // A toast event is raised only for a non-null error message.
            res.message?.let { viewModel.setEvent(Toast(it)) }
        }
    }
}
