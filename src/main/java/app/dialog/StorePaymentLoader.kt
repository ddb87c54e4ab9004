/*
 * Loads the latest payment data for the owner's topic and turns it into screen state or one-off
 * events. The owner view model supplies the repository and topicId, and it receives every state
 * change and event. The flow runs in order: mark the screen active, wait for fetchLatest, then
 * branch on Success or Error.
 */
package app.dialog

import app.store.StateReducer
import app.util.parseDate
import dbl.play.core.domain.DataResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StorePaymentLoader(
    private val owner: ScreenViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Running the loader as a suspend block over a CoroutineScope just runs load().
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The status is set to active before the fetch suspends, so it stays active for the whole
        // request.
        owner.setState { copy(status = ViewStates.active) }

        owner.repository.fetchLatest(owner.topicId).also { result ->
            when (result) {
                is DataResult.Success -> {
                    val response = result.data
                    val accountPayment = response?.invoice?.payment?.method
                    var payment: PaymentInfo? = null
                    // A PaymentInfo is built only when the response, its payment method and a
                    // non-empty account list are all present. totalPayment adds every priceDetails
                    // amount: amounts 10000 and 2500 give 12500, and an empty list gives 0.
                    if (response != null && accountPayment != null && !accountPayment.accountInfo.isNullOrEmpty()) {
                        // dueDate falls back to 0 when timeLimit cannot be parsed with the order's
                        // date format.
                        payment = PaymentInfo(
                            orderId = response.id,
                            totalPayment = response.priceDetails.sumOf { it.amount },
                            dueDate = response.timeLimit.parseDate(response.timeLimitDateFormat())?.time
                                ?: 0L,
                            bank = Bank(
                                logo = accountPayment.logo,
                                name = accountPayment.name,
                                accounts = ArrayList(accountPayment.accountInfo!!.map {
                                    // Each account entry becomes an Account2 built from its name
                                    // and code. The entries are collected into a new ArrayList.
                                    Account2(it.name, it.code)
                                }),
                            ),
                        )
                    } else {
                        payment = null
                    }

                    // Payment info is set and the screen goes idle (StateReducer kind 8); without it
                    // the state is not touched, and the two events are sent instead, in this order.
                    payment?.let {
                        owner.setState(StateReducer(8, it))
                    } ?: run {
                        owner.setEvent(NoOpAction.instance)
                        owner.setEvent(AddressUpdatedEvent(owner.topicId))
                    }
                }

                is DataResult.Error -> {
                    // On failure the status goes back to idle. A toast event is sent only when the
                    // error carries a message.
                    owner.setState { copy(status = ViewStates.idle) }
                    result.message?.let { owner.setEvent(Toast2(it)) }
                }

            }
        }
    }
}
