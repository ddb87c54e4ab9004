package belsaza

import dbl.play.core.domain.DataResult
import dbl.play.lanrevo.data.remote.model.LanreVoResponse

/**
 * Puts a loaded event passport page into the state: the event, its challenges and the event's
 * how-to-play text, and ends the loading.
 */
class FetchInboxMessageState(
    private val event: Event2?,
    private val challenges: List<Challenge>?,
    private val eventResult: DataResult<*>,
) : (LanreVoState) -> LanreVoState {
    override fun invoke(state: LanreVoState): LanreVoState {
        val response = (eventResult as? DataResult.Success<*>)?.data as LanreVoResponse?
        return state.copy(
            event = event,
            challenges = challenges,
            howToPlay = response?.howToPlay,
            status = PageStatus.Idle,
        )
    }
}
