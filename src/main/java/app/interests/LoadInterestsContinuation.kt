/*
 * Fetches interests from the remote source and turns each one into an enabled, unselected view
 * item before restoring earlier choices.
 */
package app.interests

import app.api4.InterestRemoteSource
import dbl.play.core.domain.DataResult

/**
 * Loads the interests, marks those already selected in [viewModel] and publishes the list.
 */
internal suspend fun loadInterests(viewModel: InterestsViewModel) {
    when (val result = InterestRemoteSource.fetchInterests()) {
        is DataResult.Success -> {
            // Null data gives an empty list, not an error.
            val interests = result.data
                ?.map { interest -> InterestSelectionDataView(interest.id, interest.name, false, true) }
                ?.toMutableList()
                ?: ArrayList()
            for (item in interests) {
                // A null selected set leaves every item unselected.
                item.selected = viewModel.selected?.contains(item.id) ?: false
            }
            viewModel.setState { copy(status = Idle.instance) }
            viewModel.interests = interests
            // toList copies the list but shares its items, which stay mutable.
            viewModel.setEvent(OnInterestListUpdated(interests.toList()))
        }
        is DataResult.Error -> {
            // An error without a message is dropped silently.
            result.message?.let { message -> viewModel.setEvent(Toast(message)) }
        }
    }
}
