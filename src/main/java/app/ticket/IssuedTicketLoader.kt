/*
 * Loads one issued ticket for the view model's entity and turns the response into screen state:
 * the ticket, its class, the recipient, and each audience member with a seat label. It sets
 * StateReducerSwitch(0) before the fetch. On success it sets StateUpdater with the mapped values.
 * On error it sets StateReducerSwitch(1) and sends a toast event.
 */
package app.ticket

import app.ticket.Class as TicketClass2
import app.ticket.Audience as Audience2
import app.ticket.Phone as PhoneChoice
import app.ticket.User as UserChoice

import dbl.play.core.domain.DataResult
import dbl.play.core.domain.Gender
import dbl.play.ticket.data.remote.model.DistributorIssuedTicketResponse
import distributor.ticket.DistributorTicketMapper

suspend fun EntityViewModel.loadIssuedTicket() {
    setState(StateReducerSwitch(0))
    @Suppress("UNCHECKED_CAST")
    val result = handler.fetchTicketById(entityId) as DataResult<DistributorIssuedTicketResponse>
    when (result) {
        is DataResult.Success -> {
            // A success with null data sets no new state, so the state set before the fetch stays.
            result.data?.let { data ->
                val ticket = DistributorTicketMapper.toDomain(data.ticket)
                val ticketClass: TicketClass2 = data.ticketClass.let { tc ->
                    TicketClass2(
                        tc.id,
                        tc.name,
                        tc.image,
                    )
                }
                // A recipient phone number wins over a recipient user; with neither, the recipient
                // is null.
                val recipient = when {
                    data.recipientPhoneNumber != null -> PhoneChoice(data.recipientPhoneNumber)
                    data.recipient != null -> UserChoice(
                        data.recipient.id,
                        data.recipient.name,
                    )
                    else -> null
                }
                val audiences: List<Audience2> = data.audiences.map { audience ->
                    val id = audience.id
                    val name = audience.name
                    val birthDate = audience.birthDate
                    val gender = Gender.findByValue(audience.gender)
                    val s = audience.seat
                    // Seat label: "-" without a section, otherwise the section optionally followed by the seat name
                    val label = when {
                        s?.section == null -> "-"
                        // Section A with seat 12 gives "A - 12"; with an empty or null seat name
                        // it gives just "A".
                        s.name.isNullOrEmpty() -> s.section.name
                        else -> "${s.section.name} - ${s.name}"
                    }
                    Audience2(
                        id,
                        name,
                        birthDate,
                        gender,
                        Seat(
                            label,
                            audience.status.name,
                        ),
                    )
                }
                // The raw response is passed along with the mapped parts.
                setState(
                    StateUpdater(
                        ticket,
                        ticketClass,
                        recipient,
                        audiences,
                        data,
                    )
                )
            }
        }
        is DataResult.Error -> {
            setState(StateReducerSwitch(1))
            // The toast event is only sent when the error has a message.
            result.message?.let { setEvent(ToastMessage(it)) }
        }
    }
}
