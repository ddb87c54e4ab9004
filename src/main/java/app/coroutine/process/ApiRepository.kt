/*
 * Forwards each call to a SchoolCoordinatorService method and converts its response into a
 * DataResult. Most methods go through ResponseMapper.toBaseDataResult and yield an untyped
 * DataResult<Any?>. Only fetchTicketDetails and fetchTicketCount use the toBaseDataResult
 * extension and keep a typed payload. Arguments pass through unchanged and in order, except in
 * submitTicketOrder, which reshapes its audience list first.
 */
package app.coroutine.process

import app.util.formatDateWith
import dbl.play.core.domain.DataResult
import dbl.play.core.domain.IRepository
import dbl.play.ticket.data.remote.model.DistributorTicketResponse
import dbl.play.ticket.data.remote.model.DistributorTicketsResponse
import dbl.play.ticket.domain.TicketAudience
import network.mapping.ResponseMapper
import network.mapping.toBaseDataResult
import ticket.coordinator.api.SchoolCoordinatorService
import java.util.Locale

/**
 * Repository, das die Aufrufe an den [SchoolCoordinatorService] weiterreicht und
 * dessen Antworten über [ResponseMapper] umwandelt.
 */
class ApiRepository(private val source: SchoolCoordinatorService) : IRepository {

	suspend fun fetchTicketPrice(eventId: Long, price: Long): DataResult<Any?> =
		ResponseMapper.toBaseDataResult(source.approveRequest(eventId, price))

	suspend fun fetchTicketByCode(code: String): DataResult<Any?> =
		ResponseMapper.toBaseDataResult(source.deactivateQrCode(code))

	suspend fun fetchTicketList(userId: Long, orderId: Long, page: Int): DataResult<Any?> =
		ResponseMapper.toBaseDataResult(source.generateQrCodeTicket(userId, orderId, page))

	suspend fun searchTickets(userId: Long, orderId: Long, sessionId: Int, quantity: CharSequence?): DataResult<Any?> =
		ResponseMapper.toBaseDataResult(source.getIssuedTicketList(userId, orderId, sessionId, quantity))

	suspend fun fetchTicketById(ticketId: Long): DataResult<Any?> =
		ResponseMapper.toBaseDataResult(source.getIssuedTicketDetail(ticketId))

	suspend fun fetchTicketHistory(eventId: Long, sessionId: Long, ticketId: Int, ticketType: CharSequence?): DataResult<Any?> =
		ResponseMapper.toBaseDataResult(source.getIssuedTicketQrCodeList(eventId, sessionId, ticketId, ticketType))

	suspend fun fetchTicketSummary(userId: Long, orderId: Long): DataResult<Any?> =
		ResponseMapper.toBaseDataResult(source.rejectRequest(userId, orderId))

	suspend fun fetchTicketFilter(userId: Long, orderId: Long, sessionId: Int, quantity: CharSequence?): DataResult<Any?> =
		ResponseMapper.toBaseDataResult(source.getRequestList(userId, orderId, sessionId, quantity))

	suspend fun submitTicketOrder(
		userId: Long,
		eventId: Long,
		sessionId: Long?,
		note: String?,
		audiences: List<TicketAudience>,
		amount: Int
	): DataResult<Any?> {
		// Audience fields are split into parallel lists of equal length, so index i in each list
		// belongs to audiences[i]. An empty audience list sends four empty lists.
		val names = audiences.map { it.name }
		val phones = audiences.map { it.phone }
		// Birth dates are sent as yyyy-MM-dd text in ASCII digits, whatever the device's locale.
		val birthDates = audiences.map { it.birthDate.formatDateWith("yyyy-MM-dd", Locale.ROOT) }
		// Genders are sent by their value property rather than as the gender object.
		val genders = audiences.map { it.gender.value }
		// amount is passed as given, separate from the audience count. sessionId and note may be
		// null and are forwarded as they are.
		return ResponseMapper.toBaseDataResult(
			source.issueTickets(userId, eventId, amount, sessionId, note, names, phones, birthDates, genders)
		)
	}

	/**
	 * The extension mapping keeps the response type, so callers get a DistributorTicketResponse
	 * payload without a cast.
	 */
	suspend fun fetchTicketDetails(id: Long): DataResult<DistributorTicketResponse> =
		source.getReservation(id).toBaseDataResult()

	suspend fun fetchTicketCount(ticketCount: Int): DataResult<List<DistributorTicketsResponse>> =
		source.getTicketList(ticketCount).toBaseDataResult()
}
