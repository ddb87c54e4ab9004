package app.home

import app.api4.AuthApiClient
import app.mvi.MviViewModel
import dbl.play.core.domain.DataResult
import dbl.play.model.auth.Account
import dbl.play.model.livestream.LiveStream

/** The home screen's state and events. It starts from the stored account, with nothing loaded yet. */
class HomeViewModel : MviViewModel<HomeState, UiEvent>(
    HomeState(
        Account.getInstance(), emptyList(), 0, 0, null, null, null, null, null, null, null, null, null,
        SchoolFlag.IDLE
    )
) {

    /** Fetches the account from the server, stores it and shows it; a failure shows its message. */
    suspend fun fetchAccountInfo() {
        when (val result = AuthApiClient.verifyEmail()) {
            is DataResult.Success -> {
                Account.getInstance().save(result.data)
                setState { copy(account = Account.getInstance()) }
            }
            is DataResult.Error -> result.message?.let { setEvent(Toast(it)) }
        }
    }

    /** [livestreams] with the stream of [updated]'s id replaced by [updated]. */
    fun replaceLivestream(livestreams: List<Any>, updated: LiveStream): List<Any> =
        livestreams.map { if (it is LiveStream && it.id == updated.id) updated else it }
}
