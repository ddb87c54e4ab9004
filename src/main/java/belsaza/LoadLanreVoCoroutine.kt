/*
 * Loads an event and its challenges in parallel and publishes the outcome to CounterViewModel. A
 * reducer state is set first, and then both requests run as async children of the caller's scope.
 * Results are checked in order, so an event error wins over a challenges error; each error sets
 * its own reducer and a toast when a message exists. Only when both succeed are the responses
 * mapped to Event2 and Challenge and combined into one state.
 */
package belsaza

import dbl.play.core.domain.DataResult
import dbl.play.lanrevo.data.remote.model.EventChallengeResponse
import dbl.play.lanrevo.data.remote.model.LanreVoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import reducer.StateReducer

suspend fun CoroutineScope.loadLanreVo(viewModel: CounterViewModel) {
    viewModel.setState(StateReducer(2))

    val asyncEvent = async { viewModel.repository.fetchEvent(viewModel.eventId) }
    val asyncChallenges = async { viewModel.repository.fetchChallenges(viewModel.eventId) }

    // Both requests are awaited before either result is inspected, so a failing event request
    // still waits for the challenges request to finish.
    val result1 = asyncEvent.await()
    val result2 = asyncChallenges.await()

    if (result1 is DataResult.Error) {
        viewModel.setState(StateReducer(3))
        val message: String? = result1.message
        if (message != null) {
            viewModel.setEvent(ToastMessage(message))
        }
    } else if (result2 is DataResult.Error) {
        viewModel.setState(StateReducer(4))
        val message: String? = result2.message
        if (message != null) {
            viewModel.setEvent(ToastMessage(message))
        }
    } else if (result1 is DataResult.Success && result2 is DataResult.Success) {
        val data1: LanreVoResponse? = result1.data as LanreVoResponse?
        val data2: List<EventChallengeResponse>? =
            result2.data as List<EventChallengeResponse>?
        val event: Event2? = data1?.let {
            // The dates are multiplied by 1000 to turn response seconds into milliseconds for the
            // fragment's formatter; for example, 90 becomes 90000.
            Event2(
                id = it.id,
                title = it.name,
                totalPoints = it.participant?.totalPoints,
                status = it.status.toDomain(),
                startDate = it.startDate * 1000L,
                endDate = it.endDate * 1000L
            )
        }
        val challenges: List<Challenge>? = data2?.map {
            Challenge(
                id = it.id,
                image = it.image,
                points = it.points,
                isCompleted = it.isCompleted
            )
        }
        viewModel.setState(FetchInboxMessageState(event, challenges, result1))
    }
}
