/*
 * Gson maps a QR code string plus its buyer history entries here.
 */
package dbl.play.ticket.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class DistributorQrHistoryResponse(
    @field:JsonField("qr_code") val qrCode: String,
    val buyer: List<DistributorHistoryResponse>
)
