/*
 * Loads a ticket's details and its classes into the screen state. The status is set to LOADING
 * first, then the result is mapped into a Ticket plus a list of TicketClass, and the status is set
 * to FAILED. This FAILED status is what makes the fragment stop refreshing and draw the list. A
 * continuation class wraps the load as a suspend body so it can be started as a coroutine.
 */
package distributor.ticket

import dbl.play.core.domain.DataResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun DistributorTicketViewModel.loadDistributorTicket() {
        // LOADING comes first so the fragment can show the loading dialog while the request runs.
        setState { copy(status = TicketStatus.LOADING) }
        when (val result = repository.fetchTicketDetails(ticketId)) {
            is DataResult.Success -> {
                // A success with null data keeps the previous ticket and classes and sets FAILED.
                result.data?.let { response ->
                    val ticket = DistributorTicketMapper.toDomain(response)
                    // The classes keep the response's order, which is also the order the fragment
                    // lists them in.
                    val classes = response.classes.map {
                        TicketClass(
                            id = it.id,
                            image = it.image,
                            price = it.price,
                            issued = it.soldCount,
                            quota = it.quota,
                            stockAvailable = it.stockAvailable,
                            invoiceText = it.invoiceText,
                            status = when (it.isPaid) {
                                // isPaid is a nullable flag: true gives Paid, false gives Pending
                                // and null gives a dash.
                                true -> "Paid"
                                false -> "Pending"
                                else -> "-"
                            },
                            assignment = TicketType.findById(it.assignmentType.id),
                            qr = it.qrTicket?.let { qr ->
                                QrCodeTicketState(
                                    quota = qr.quota,
                                    sold = qr.sold,
                                    requests = it.ticketRequests,
                                    isApprovalRequired = it.isApprovalRequired
                                )
                            }
                        )
                    }
                    // The ticket, the classes and the status change together in a single state
                    // update, so the fragment never draws new classes with an old ticket.
                    setState {
                        copy(
                            ticket = ticket,
                            classes = classes,
                            status = TicketStatus.FAILED
                        )
                    }
                }
                if (result.data == null) setState { copy(status = TicketStatus.FAILED) }
            }

            is DataResult.Error -> {
                // The previously loaded ticket and classes stay in the state, so the list redraws
                // with the old data.
                setState { copy(status = TicketStatus.FAILED) }
                result.message?.let { setEvent(TicketOrderState.ToastMessage(it)) }
            }
        }
    }

/** The ticket load as the body of a coroutine, as the view model launches it. */
class LoadDistributorTicketContinuation(private val viewModel: DistributorTicketViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.loadDistributorTicket() }
        // This returns COROUTINE_SUSPENDED if the load suspends, and otherwise returns the
        // finished result directly without dispatching through an interceptor.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
