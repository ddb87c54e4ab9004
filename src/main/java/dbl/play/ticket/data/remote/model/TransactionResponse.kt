package dbl.play.ticket.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class TransactionResponse(
    val id: Long,
    @field:b_2("ticket_whatsapp_url")
    val whatsappLink: String?,
    val invoice: Invoice?,
    @field:b_2("reservation_summary")
    val priceDetails: List<PriceDetail>,
    @field:b_2("created_at")
    val createdAt: String,
) {
    /**
     * Pattern string for createdAt; as a getter it stays outside the constructor, equals and copy.
     */
    val createdAtDateFormat: String
        get() = "yyyy-MM-dd HH:mm:ss"

    data class PriceDetail(
        val description: String,
        val amount: Int
    )
    data class Invoice(
        val id: Long,
        @field:b_2("final_amount")
        val finalAmount: Int
    )
}
