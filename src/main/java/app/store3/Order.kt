/*
 * Order summary for list rows; dates may be null, counts and total are plain integers.
 */
package app.store3

data class Order(
    val id: Long,
    val orderNumber: String,
    val displayedDate: String?,
    val paymentDateLimit: String?,

    val thumbnail: String,
    val title: String,
    val firstItemQty: Int,
    val totalItems: Int,
    val totalPayment: Int
)
