/*
 * Loads spotlight categories through the view model's repository and turns the outcome into
 * view-model state. It first sets a StateReducer built with 4, then suspends on getHistory. On
 * success it maps each response spotlight, and each of its users through FriendUserMapper, into
 * SpotlightDataView items. An empty result sets EmptySpotlightsState, and a non-empty one sets the
 * list together with an eligibility flag read from preferences. On error it sets a StateReducer
 * built with 3 and emits a toast event when the error carries a message.
 */
package app.spotlight

import app.chat.friendlist.SetStateSpotlightsFunction
import app.finder.purchase.StateReducer
import app.ui.EmptySpotlightsState
import app.spotlight.SpotlightDataView as SpotlightData
import app.spotlight.Toast as ToastEvent
import dbl.play.core.domain.DataResult
import dbl.play.friendfinder.data.remote.model.SpotlightResponse
import friends.model.FriendUserMapper
import kotlinx.coroutines.CoroutineScope

/**
 * Action to load spotlight categories from the repository.
 */
class LoadSpotlightsAction(
    private val viewModel: SpotlightViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored, so the work runs in the caller's coroutine and ends when execute
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.setState(StateReducer(4))

        val result = viewModel.repository.getHistory()

        when (result) {
            is DataResult.Success -> {
                val response: SpotlightResponse? = result.data as SpotlightResponse?
                val responseSpotlights = response?.spotlights
                // A null response and a null spotlights list both become an empty list, so they
                // reach the same empty-state branch as a response with zero categories.
                val spotlights: List<SpotlightData> = if (response == null || responseSpotlights == null) {
                    emptyList()
                } else {
                    responseSpotlights.map { spotlight ->
                        SpotlightData(
                            categoryName = spotlight.categoryName,
                            themeColor = spotlight.themeColor,
                            users = spotlight.users.map { userResponse ->
                                FriendUserMapper.fromResponse(userResponse)
                            }
                        )
                    }
                }
                if (spotlights.isEmpty()) {
                    viewModel.setState(EmptySpotlightsState(result, 2))
                } else {
                    // Eligibility is read only when there is at least one category to show.
                    val eligible = viewModel.preferences.checkEligibility()
                    viewModel.setState(SetStateSpotlightsFunction(spotlights, eligible, 4))
                }
            }

            is DataResult.Error -> {
                viewModel.setState(StateReducer(3))
                // An error without a message changes state but shows no toast.
                result.message?.let { viewModel.setEvent(ToastEvent(it)) }
            }
        }
    }
}
