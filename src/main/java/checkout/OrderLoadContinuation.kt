/*
 * Maps the latest order for orderId into this package's checkout classes: loadOrder suspends on
 * router.fetchLatest, builds an Order, stores it in a new state, and may raise a payment-result
 * event from an attached invoice. OrderLoadContinuation exposes loadOrder as a (scope,
 * continuation) coroutine body.
 */
package checkout

import dbl.play.core.domain.DataResult
import dbl.play.domain.payment.InvoiceStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The status goes to LOADED first, then ends as INITIAL with the order, or FAILED.
 */
internal suspend fun OrderCancelViewModel.loadOrder() {
    setState { copy(status = OrderCancelState.LOADED) }
    when (val result = router.fetchLatest(orderId)) {
        is DataResult.Success -> {
            // Success must carry data, as null throws here; inside run, bare names read the
            // response until a local of that name exists.
            result.data!!.run {
                // The initializer still reads the response's items; thumbnail falls back to the
                // product image when the variant or its image is null.
                val items = items.map {
                    OrderItem(
                        itemId = it.id,
                        thumbnail = it.variant?.image ?: it.product.image,
                        name = it.product.name,
                        description = it.description,
                        totalPrice = it.totalPrice,
                        quantity = it.quantity
                    )
                }

                // Optional parts map to null when absent; nested run blocks resolve id and name to
                // the inner object.
                val shippingAddress = shippingAddress?.run {
                    ShippingAddress(
                        addressId = id,
                        title = name,
                        address = address,
                        phone = phone
                    )
                }

                val deliveryMethod = expedition?.run {
                    DeliveryMethod(
                        serviceId = service.id,
                        title = name,
                        service = service.name,
                        eta = service.cost.eta
                    )
                }

                val paymentMethod = paymentMethod?.run {
                    PaymentMethod2(
                        paymentMethodId = id,
                        name = name,
                        logo = logo
                    )
                }

                // Order.lazyTotal adds the first of these whose description contains Expedition
                // Service.
                val priceDetails = priceDetails.map {
                    PriceDetail(
                        description = it.description,
                        amount = it.amount
                    )
                }

                val status = OrderStatus(
                    statusId = status.id,
                    name = status.name
                )

                // Here items, status and the rest are the mapped locals, while id and seller.id
                // still come from the response.
                val order = Order(
                    orderId = id,
                    sellerId = seller.id,
                    items = ArrayList(items),
                    shippingAddress = shippingAddress,
                    deliveryMethod = deliveryMethod,
                    paymentMethod = paymentMethod,
                    priceDetails = ArrayList(priceDetails),
                    status = status
                )

                // Built fresh rather than copied, so only order and status are set here.
                setState {
                    StoreCheckoutState(
                        order = order, status = OrderCancelState.INITIAL
                    )
                }

                result.data?.invoice?.let { invoice ->
                    val summary = InvoiceMapper.fromInvoice(invoice)
                    // Only while loading is true does a PAID or PENDING invoice open the payment
                    // result; any other status, including null, does nothing.
                    if (loading) {
                        when (summary.invoiceStatus) {
                            InvoiceStatus.PAID, InvoiceStatus.PENDING -> {
                                setEvent(
                                    OpenPaymentResult(
                                        order = order,
                                        invoice = summary
                                    )
                                )
                            }
                            else -> {
                            }
                        }
                    }

                }
            }
        }

        is DataResult.Error -> {
            // copy changes only status; the toast needs a non-null message.
            setState { copy(status = OrderCancelState.FAILED) }
            result.message?.let { message ->
                setEvent(ToastMessage(message))
            }
        }
    }
}

/** The order fetch as the body of a coroutine, as the view model launches it. */
class OrderLoadContinuation(private val viewModel: OrderCancelViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * scope is unused; the body starts on the caller's thread without interception and returns its
     * result or the suspended marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.loadOrder() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
