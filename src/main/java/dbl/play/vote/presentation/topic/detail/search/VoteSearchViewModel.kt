/*
 * Filters a topic's candidates by a keyword and publishes the result as VoteSearchState. doSearch
 * picks one of three outcomes from the keyword. updateData swaps in a new topic and reruns the
 * stored keyword, so the results follow the data.
 */
package dbl.play.vote.presentation.topic.detail.search

import dbl.play.vote.presentation.topic.detail.VoteTopicDataView.Candidate
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView.Topic
import app.mvi.MviViewModel

class VoteSearchViewModel(topic: Topic) :
    MviViewModel<VoteSearchState, app.once.UiEvent>(VoteSearchState(topic = topic, status = VoteSearchState.Status.Idle)) {

    fun doSearch(keyword: CharSequence?, topic: Topic? = null) {
        // A null keyword clears the search, and a blank one keeps its text with an empty list;
        // both are Idle, so Empty only ever means that no candidate matched.
        if (keyword == null) {
            setState { copy(keyword = null, candidates = null, status = VoteSearchState.Status.Idle) }
        } else if (keyword.isBlank()) {
            setState { copy(keyword = keyword, candidates = emptyList(), status = VoteSearchState.Status.Idle) }
        } else {
            val topic = topic ?: currentState.topic
            val items = ArrayList<Candidate>()
            topic.candidates.forEach {
                // Matches the name, or the bottomTitle when present, ignoring case: the keyword
                // "an" matches a candidate named "Dana".
                if (it.name.contains(keyword, true) || it.bottomTitle?.contains(keyword, true) == true) {
                    items += it
                }
            }
            val status =
                if (items.isNotEmpty()) VoteSearchState.Status.Idle else VoteSearchState.Status.Empty
            setState { copy(keyword = keyword, topic = topic, candidates = items, status = status) }
        }
    }

    fun updateData(topic: Topic) {
        // Stores the new topic and reapplies the current keyword to it.
        setState { copy(topic = topic) }
        // With a null or blank keyword, doSearch leaves topic untouched, so the copy above is what
        // stores it; otherwise the topic passed here is filtered and stored.
        doSearch(currentState.keyword, topic)
    }

    companion object {
        /** The state for a blank [keyword]: its text kept, an empty list, Idle. */
        @JvmStatic
        fun withKeyword(keyword: CharSequence, state: VoteSearchState): VoteSearchState =
            state.copy(keyword = keyword, candidates = emptyList(), status = VoteSearchState.Status.Idle)
    }
}
