/*
 * Gson model for a transaction, holding an optional WhatsApp link and invoice, the
 * reservation_summary lines as priceDetails, and createdAt as a raw timestamp string.
 */
package dbl.play.ticket.data.remote.model

import com.google.gson.annotations.SerializedName

data class TransactionResponse(
    val id: Long,
    @field:SerializedName("ticket_whatsapp_url")
    val whatsappLink: String?,
    val invoice: Invoice?,
    @field:SerializedName("reservation_summary")
    val priceDetails: List<PriceDetail>,
    @field:SerializedName("created_at")
    val createdAt: String,
) {
    /**
     * Pattern for parsing createdAt; it is a getter with no backing field, so Gson neither reads
     * nor writes it.
     */
    val createdAtDateFormat: String
        get() = "yyyy-MM-dd HH:mm:ss"

    data class PriceDetail(
        val description: String,
        val amount: Int
    )
    data class Invoice(
        val id: Long,
        @field:SerializedName("final_amount")
        val finalAmount: Int
    )
}
