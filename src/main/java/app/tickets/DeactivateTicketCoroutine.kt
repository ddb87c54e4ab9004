package app.tickets

import androidx.lifecycle.viewModelScope
import app.ticket.StateReducerSwitch
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

/**
 * On success the optional message is emitted before QrDeactivatedEvent, so the toast comes ahead
 * of closing. On error the status returns to INITIAL, re-enabling the button.
 */
suspend fun TicketViewModel.DeactivateTicketCoroutine(classItem: ClassItem) {
    when (val r = repository.fetchTicketByCode(classItem.qr.uniqueCode)) {
        is DataResult.Success -> {
            setState {
                copy(status = TicketLoadState.FAILED)
            }
            r.message?.let { info ->
                setEvent(ToastMessage(info))
            }
            setEvent(QrDeactivatedEvent)
        }
        is DataResult.Error -> {
            setState {
                copy(status = TicketLoadState.INITIAL)
            }
            r.message?.let { err ->
                setEvent(ToastMessage(err))
            }
        }
    }
}

/**
 * Deactivates the QR of the ticket class on screen, as TicketLoader's confirm does: the state is
 * updated before the coroutine starts, and with no ticket class loaded yet the call does nothing.
 */
fun TicketViewModel.deactivateTicket() {
    val classItem = currentState.ticketClass ?: return
    setState(StateReducerSwitch(12))
    viewModelScope.launch { DeactivateTicketCoroutine(classItem) }
}
