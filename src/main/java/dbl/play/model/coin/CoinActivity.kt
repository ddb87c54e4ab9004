/*
 * Describes one coin transaction as parsed by Gson from JSON. The transaction type arrives as an
 * id and name pair, with named ids for the known types and text values for the payment statuses.
 */
package dbl.play.model.coin

import com.google.gson.annotations.SerializedName

data class CoinActivity(
    val id: Long,
    val description: String,
    val amount: Int,
    @SerializedName("transaction_date")
    val date: String,
    @SerializedName("transaction_type")
    val type: Type,
    @SerializedName("payment_status")
    val paymentStatus: String?,
    val url: String?,
) {
    data class Type(val id: Int, val name: String) {
        companion object {
            const val PHOTO_PURCHASE = 1
            const val TOP_UP = 2
            const val STATISTICS = 3
            const val GIFT = 4
            const val TICKET = 5
            const val VOTE = 7
            const val SHORT_VIDEO_PURCHASE = 11
        }
    }

    /**
     * paymentStatus is kept as a raw String, and value gives the matching text for each status.
     */
    enum class Status(val value: String) {
        PAID("paid"),
        PENDING("pending")
    }
}
