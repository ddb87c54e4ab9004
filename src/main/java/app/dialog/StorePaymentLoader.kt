package app.dialog

import app.util.parseDate
import dbl.play.core.domain.DataResult

class StorePaymentLoader(
    private val owner: ScreenViewModel,
) {

    suspend fun load() {
        owner.setState { copy(status = Loading) }

        owner.repository.getOrder(owner.topicId).also { result ->
            when (result) {
                is DataResult.Success -> {
                    val response = result.data
                    val accountPayment = response?.invoice?.payment?.method
                    var payment: PaymentInfo? = null
                    // Payment info is built only when the order, its payment method and a
                    // non-empty account list all exist; in every other case it stays null.
                    if (response != null && accountPayment != null && !accountPayment.accountInfo.isNullOrEmpty()) {
                        // limit falls back to 0 when timeLimit cannot be parsed with the order's
                        // date format.
                        payment = PaymentInfo(
                            address = response.id,
                            price = response.priceDetails.sumOf { it.amount },
                            limit = response.timeLimit.parseDate(response.timeLimitDateFormat())?.time
                                ?: 0L,
                            bank = Bank(
                                logo = accountPayment.logo,
                                name = accountPayment.name,
                                account = accountPayment.accountInfo!!.map {
                                    Account2(it.name, it.code)
                                },
                            ),
                        )
                    } else {
                        payment = null
                    }

                    // Without payment info the state is not touched; the two events are sent
                    // instead, in this order.
                    payment?.let {
                        owner.setState { copy(paymentInfo = it) }
                    } ?: run {
                        owner.setEvent(NoOpAction)
                        owner.setEvent(AddressUpdatedEvent(owner.topicId))
                    }
                }

                is DataResult.Error -> {
                    owner.setState { copy(status = Error) }
                    // The message event is sent only when the error carries a message.
                    result.message?.let { owner.setEvent(ShowMessageEvent(it)) }
                }

            }
        }
    }
}
