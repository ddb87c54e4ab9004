/*
 * Calls the Ticket service, resolved and cast once on first use. fetchTicket runs
 * purchaseTicketReservation mapped with toBaseDataResult, while purchaseTicket applies a referral
 * code mapped with toDataResult.
 */
package app.api4

import app.api2.TicketApi
import app.api3.ApiServiceProvider
import app.api3.ServiceType
import network.mapping.toBaseDataResult
import network.mapping.toDataResult

object TicketApiClient {

    // Resolve network service instance
    private val ticketApi: TicketApi =
        ApiServiceProvider.getApiService(ServiceType.Ticket) as TicketApi

    suspend fun fetchTicket(ticketId: Long) = ticketApi.purchaseTicketReservation(ticketId).toBaseDataResult()

    // API call for ticket booking
    suspend fun purchaseTicket(eventId: Long,ticketId: Long,ticketCode: String) =
        ticketApi.applyTicketReferralCode(eventId, ticketId,ticketCode).toDataResult()

}
