/*
 * Fetches ticket details for ticketId and folds the response into the order state. The status is
 * EMPTY during the request and LOADING after any outcome. On success, the class matching
 * ticketClassId becomes a ClassInfo, and its attendance flag goes through a BooleanRef into
 * ResultStateUpdater. That updater resets the count to one, and an IncrementAudience(1) event then
 * adds the first audience form.
 */
package ticket.distributor

import dbl.play.core.domain.DataResult
import dbl.play.ticket.data.remote.model.DistributorTicketResponse
import distributor.ticket.toDomain
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun OrderViewModel.loadTicket() {
    setState { copy(status = LoadingState.EMPTY) }

    when (val response = source.fetchTicketDetails(ticketId)) {
        is DataResult.Error -> {
            setState { copy(status = LoadingState.LOADING) }
            // An error without a message ends loading silently, with no toast.
            response.message?.let {
                setEvent(Toast2(it))
            }
        }

        is DataResult.Success -> {
            // Null data only ends loading: no state besides status changes and no event is sent.
            if (response.data == null) setState { copy(status = LoadingState.LOADING) }
            (response.data as DistributorTicketResponse?)?.let { dto ->
                val ticket = dto.toDomain()
                val requireAttendanceRef = Ref.BooleanRef()
                // When no class matches ticketClassId, classInfo stays null and the ref keeps its
                // default false, so attendance info is not required.
                val classInfo = dto.classes.find { it.id == ticketClassId }?.let {
                    val classInfo = ClassInfo(
                        id = it.id,
                        name = it.name,
                        image = it.image,
                        description = it.description,
                        stock = it.stockAvailable,
                        price = it.price
                    )
                    requireAttendanceRef.element = it.requireAttendanceInfo
                    classInfo
                }

                setState(
                    ResultStateUpdater(
                        ticket,
                        classInfo,
                        dto,
                        requireAttendanceRef
                    )
                )

                setEvent(IncrementAudience(1))
            }
        }
    }
}

/** The ticket load as the coroutine body that OrderViewModel and OrderSuccessAction launch. */
class LoadTicketContinuation(
    private val viewModel: OrderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTicket()
}
