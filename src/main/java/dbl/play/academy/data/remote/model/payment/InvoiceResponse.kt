/*
 * Gson builds this tree from one invoice detail reply: the student, the invoice with its line
 * items and price summaries, and an optional payment. Annotated fields take their JSON key from
 * the annotation and the others use the property name.
 */
package dbl.play.academy.data.remote.model.payment

import com.google.gson.annotations.SerializedName as JsonField

data class InvoiceResponse(
    val student: Student,
    val invoice: Invoice,
    val payment: Payment?,
) {
    data class Student(
        val id: Long,
        val name: String,
    )

    data class Status(
        val id: Int,
        val name: String,
    )

    /**
     * items and priceSummaries share the InvoiceItem shape, and the amount key fills totalAmount
     * while final_amount fills finalAmount.
     */
    data class Invoice(
        val id: Long,
        @JsonField("order_number")
        val orderNumber: String,
        val title: String,
        val description: String,
        val date: Long,
        @JsonField("amount")
        val totalAmount: Int,
        @JsonField("final_amount")
        val finalAmount: Int,
        @JsonField("invoice_items")
        val items: List<InvoiceItem>,
        @JsonField("invoice_summary")
        val priceSummaries: List<InvoiceItem>,
        @JsonField("invoice_status")
        val status: Status,
        @JsonField("redirect_url")
        val redirectUrl: String,
    )

    data class InvoiceItem(
        val id: Long,
        val name: String?,
        val description: String,
        val amount: Int,
    )

    /**
     * createdAt, dueDate and the va_numbers list are nullable, so a payment may come without a
     * date or bank details.
     */
    data class Payment(
        val id: Long,
        @JsonField("payment_method")
        val method: Method,
        @JsonField("payment_date")
        val createdAt: Long?,
        @JsonField("payment_due_date")
        val dueDate: Long?,
        @JsonField("va_numbers")
        val bankInfo: List<BankInfo>?,
    ) {
        data class Method(
            val id: Int,
            val name: String,
        )

        data class BankInfo(
            val name: String,
            val code: String,
        )
    }
}
