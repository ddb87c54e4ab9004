/*
 * Success dialog's order data; a null whatsappLink hides one button.
 */
package app.list

data class Transaction(
    val id: Long,
    val totalPrice: Int,
    val priceDetails: ArrayList<PriceDetail>,
    val purchaseDate: String,
    val whatsappLink: String?
)
