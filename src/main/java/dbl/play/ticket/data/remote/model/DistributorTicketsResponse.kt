package dbl.play.ticket.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * match, logo and isPaid are nullable, so callers must handle their absence; a null isPaid differs
 * from false.
 */
data class DistributorTicketsResponse(
    val id: Long,
    val match: MatchResponse?,
    val name: String,
    @field:b_2("logo_path")
    val logo: String?,
    val venue: Venue,
    @field:b_2("displayed_date")
    val displayedDate: String,
    @field:b_2("total_ticket_sold")
    val soldCount: Int,
    @field:b_2("total_ticket_quota")
    val quota: Int,
    @field:b_2("invoice_text")
    val invoiceText: String,
    @field:b_2("is_paid")
    val isPaid: Boolean?,
) {
    data class Venue(
        val id: Long,
        val name: String,
    )
}
