package dbl.play.model.coin

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three fields are non-null; invoiceId has the type updatePendingTransactions takes.
 */
data class CoinPendingTransaction(
    @b_2("invoice_id")
    val invoiceId: Long,
    @b_2("purchase_token")
    val purchaseToken: String,
    @b_2("purchase_order_id")
    val purchaseOrderId: String
)
