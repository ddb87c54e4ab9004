/*
 * Looks up the selected class's QR by its unique code and maps the result to state and events:
 * success updates the status, toasts any message and emits QrDeactivatedEvent, while an error
 * resets the status to INITIAL and toasts.
 */
package app.tickets

import dbl.play.core.domain.DataResult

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
            // With INITIAL, the fragment re-enables the deactivate button.
            setState {
                copy(status = TicketLoadState.INITIAL)
            }
            r.message?.let { err ->
                setEvent(ToastMessage(err))
            }
        }
    }
}
