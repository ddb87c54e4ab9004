package dbl.play.ticket.data.remote.model

import json.JsonField

/**
 * One QR code with every buyer recorded against it.
 */
data class DistributorQrHistoryResponse(
    @field:JsonField("qr_code") val qrCode: String,
    val buyer: List<DistributorHistoryResponse>
)
