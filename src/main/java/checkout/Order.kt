/*
 * An order as shown at checkout; the @JvmField members appear to Java as plain fields.
 */
package checkout

data class Order(
    val orderId: Long,
    @JvmField val sellerId: Long,
    val items: ArrayList<OrderItem>,
    @JvmField val shippingAddress: ShippingAddress?,
    val deliveryMethod: DeliveryMethod?,
    @JvmField val paymentMethod: PaymentMethod2?,
    val priceDetails: ArrayList<PriceDetail>,
    val status: OrderStatus,
) {
    /**
     * A Lazy read through .value: item prices plus the first Expedition Service amount, e.g. 5000
     * + 3000 + 1200 = 9200; being outside the constructor, it is left out of equals and copy.
     */
    val lazyTotal = lazy {
        val sum = items.sumBy { it.totalPrice }
        sum + (priceDetails.firstOrNull { it.description.contains("Expedition Service")}?.amount ?: 0)
    }

    override fun toString(): String =
        "Order(id=$orderId, sellerId=$sellerId, items=$items, shippingAddress=$shippingAddress, deliveryMethod=$deliveryMethod, paymentMethod=$paymentMethod, priceDetails=$priceDetails, status=$status)"

}
