/*
 * Holds the invoice id, purchase token and order id of a pending coin purchase, read by Gson.
 */
package dbl.play.model.coin

import com.google.gson.annotations.SerializedName

data class CoinPendingTransaction(
    @SerializedName("invoice_id")
    val invoiceId: Long,
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("purchase_order_id")
    val purchaseOrderId: String
)
