/*
 * Sends a ticket distribution request for one ticket class and then reacts to the result. On
 * success the screen shows its refresh spinner, any server message appears as a toast, the loading
 * dialog is dismissed and the ticket is reloaded. On error the screen leaves its loading state and
 * shows the message.
 */
package distributor.ticket

import dbl.play.core.domain.DataResult

internal suspend fun DistributorTicketViewModel.distributeTicket(
        currentClass: TicketClass, quantityToDistribute: Int
    ) {
        when (val result = repository.fetchTicketList(
                this.ticketId,
                currentClass.id,
                quantityToDistribute
            )) {
            is DataResult.Success -> {
                // EMPTY makes the fragment show the pull-to-refresh spinner while the reload
                // started below runs.
                setState { copy(status = TicketStatus.EMPTY) }
                result.message?.let { message -> setEvent(TicketOrderState.ToastMessage(message)) }
                // LoadedState makes the fragment dismiss and drop its loading dialog.
                setEvent(TicketOrderState.LoadedState)
                loadTicket()
            }

            is DataResult.Error -> {
                setState { copy(status = TicketStatus.FAILED) }
                result.message?.let { setEvent(TicketOrderState.ToastMessage(it)) }
            }
        }
    }
