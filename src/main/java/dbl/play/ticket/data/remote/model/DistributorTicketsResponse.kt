/*
 * Holds one distributor ticket entry that Gson parses from JSON; @field:SerializedName maps the
 * snake_case keys onto these property names, and match, logo and isPaid are the only fields typed
 * as nullable.
 */
package dbl.play.ticket.data.remote.model

import com.google.gson.annotations.SerializedName

data class DistributorTicketsResponse(
    val id: Long,
    val match: MatchResponse?,
    val name: String,
    @field:SerializedName("logo_path")
    val logo: String?,
    val venue: Venue,
    @field:SerializedName("displayed_date")
    val displayedDate: String,
    @field:SerializedName("total_ticket_sold")
    val soldCount: Int,
    @field:SerializedName("total_ticket_quota")
    val quota: Int,
    @field:SerializedName("invoice_text")
    val invoiceText: String,
    @field:SerializedName("is_paid")
    val isPaid: Boolean?,
) {
    /**
     * Nested venue object, read with its JSON keys unchanged.
     */
    data class Venue(
        val id: Long,
        val name: String,
    )
}
