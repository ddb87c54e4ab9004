package app.distributor

import app.ticket.StateReducerSwitch
import app.ticket.load.StateReducer
import dbl.play.core.domain.DataResult
import distributor.ticket.DistributorTicketMapper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the distributor ticket for [classId], picks the class matching the
 * view model's session and then calls [PageViewModel.loadPage].
 *
 * - A null payload on an otherwise successful result leaves the state
 *   untouched.
 */
class TicketLoadJob(
    private val vm: PageViewModel,
    private val classId: Long,
) : suspend (CoroutineScope) -> Unit {
    /** The form in which a launcher takes it (ActionDispatcher). */
    constructor(vm: PageViewModel, classId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(vm, classId)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (val outcome = vm.repository.fetchTicketDetails(classId)) {
            is DataResult.Success -> {
                val payload = outcome.data ?: return
                val mapped = DistributorTicketMapper.toDomain(payload)
                // If no class has the session's id, info stays null and the state is still set.
                val matched = payload.classes.find { it.id == vm.sessionId }
                val info = matched?.let {
                    ClassImageInfo(it.id, it.image)
                }
                vm.setState(StateReducer(2, mapped, info))
                // Runs only on success with data, after the state has been set.
                vm.loadPage(1, null)
            }
            is DataResult.Error -> {
                // The error state is set even when there is no message to toast.
                vm.setState(StateReducerSwitch(26))
                outcome.message?.let { vm.setEvent(ToastEvent(it)) }
            }
        }
    }
}
