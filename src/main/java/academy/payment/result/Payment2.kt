/*
 * One payment with its line items, optional bank details, optional status and linked invoice. The
 * hand-written toString keeps the data-class format but prints the name Payment instead of
 * Payment2.
 */
package academy.payment.result

import academy.invoice.InvoiceBinding
import java.util.ArrayList

data class Payment2(
    val id: Long,
    val date: Long?,
    val paymentMethod: String,
    val finalAmount: Int,
    val items: List<PriceDetail>,
    val bankInfo: List<BankInfo>?,
    val status: InvoiceBinding?,
    val invoice: InvoiceData,
) {
    override fun toString(): String =
        "Payment(id=$id, date=$date, paymentMethod=$paymentMethod, finalAmount=$finalAmount, items=$items, bankInfo=$bankInfo, status=$status, invoice=$invoice)"
}
