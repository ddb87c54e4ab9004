/*
 * Gson maps a QR code and its coordinator requests here, and each request's created_at arrives as
 * a Long number, not a string.
 */
package dbl.play.ticket.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class DistributorRequestResponse(
    @field:JsonField("qr_code") val qrCode: String,
    @field:JsonField("ticket_coordinator_requests") val requests: List<Request>
) {
    data class Request(
        val id: Long,
        @field:JsonField("requester_name") val name: String,
        @field:JsonField("created_at") val date: Long
    )
}
