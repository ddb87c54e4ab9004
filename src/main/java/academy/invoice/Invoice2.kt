/*
 * Carries one invoice with its student, line items, price details, status and optional payment
 * method. Amounts are Int and the date is a Long. The status is a ListItem, so PendingStatus,
 * PaidStatus or UnpaidStatus fit there.
 */
package academy.invoice

data class Invoice2(
    val id: Long,
    val orderNumber: String,
    val student: Student,
    val title: String,
    val description: String,
    val totalAmount: Int,
    val finalAmount: Int,
    val items: ArrayList<InvoiceItem>,
    val status: ListItem,
    val priceDetails: ArrayList<PriceDetail>,
    val paymentMethod: PaymentMethod2?,
    val date: Long
) {
    /**
     * Prints the class under the name Invoice, not Invoice2, and lists all twelve fields.
     */
    override fun toString(): String =
        "Invoice(id=$id, orderNumber=$orderNumber, student=$student, title=$title, description=$description" +
            ", totalAmount=$totalAmount, finalAmount=$finalAmount, items=$items, status=$status" +
            ", priceDetails=$priceDetails, paymentMethod=$paymentMethod, date=$date)"
}
