/*
 * One line of an invoice's price breakdown, with its amount stored as Int.
 */
package academy.invoice

data class PriceDetail(
    val id: Long,
    val description: String,
    val amount: Int
)
