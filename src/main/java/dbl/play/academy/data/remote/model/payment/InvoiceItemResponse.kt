/*
 * Gson reads one invoice entry into this class: the final_amount and invoice_status keys map to
 * finalAmount and status, and the student and status arrive as nested objects.
 */
package dbl.play.academy.data.remote.model.payment

import com.google.gson.annotations.SerializedName as JsonField

data class InvoiceItemResponse(
    val id: Long,
    val name: String,
    val date: Long,
    @JsonField("final_amount")
    val finalAmount: Int,
    val student: Student,
    @JsonField("invoice_status")
    val status: Status,
) {
    data class Status(
        val id: Int,
        val name: String,
    )

    data class Student(
        val id: Long,
        val name: String,
    )
}
