/*
 * An invoice id with its status; Payment2 carries one of these as its invoice.
 */
package academy.payment.result

import dbl.play.academy.domain.model.InvoiceStatus

data class InvoiceData(
    val id: Long,
    val status: InvoiceStatus,
)
