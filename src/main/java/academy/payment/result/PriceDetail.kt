/*
 * One priced line of a payment; amount is a signed Int, and AdapterItemBinder colours negative
 * amounts differently.
 */
package academy.payment.result

data class PriceDetail(val id: Long, val description: String, val amount: Int)
