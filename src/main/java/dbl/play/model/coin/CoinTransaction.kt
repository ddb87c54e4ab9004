/*
 * Holds a Gson-parsed coin transaction response: the coin amount, the transaction record with its
 * type and line items, and a nullable payment status. Every nested type is Serializable, so the
 * whole object graph can be serialized together; a nested type that was not would make serializing
 * the outer object fail.
 */
package dbl.play.model.coin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTransaction(
    @field:SerializedName("dbl_coins")
    val currentCoin: Coin,
    @field:SerializedName("dbl_coins_transaction")
    val transaction: Transaction,
    @field:SerializedName("payment_status")
    val paymentStatus: String?
) : Serializable {
    data class Coin(
        val amount: Int
    ) : Serializable

    data class Transaction(
        val id: Long,
        val description: String,
        @field:SerializedName("amount_display")
        val amountDisplay: String,
        @field:SerializedName("transaction_type")
        val type: Type,
        @field:SerializedName("transaction_items")
        val items: List<Item>,
        @field:SerializedName("transaction_date")
        val date: String
    ) : Serializable

    data class Type(
        val id: Int,
        val name: String
    ) : Serializable

    data class Item(
        val id: Long,
        val description: String,
        @field:SerializedName("amount_display")
        val amountDisplay: String
    ) : Serializable

    /**
     * paymentStatus stays a raw String, not this enum, so callers compare it against value; an
     * unknown or null status matches neither constant.
     */
    enum class Status(val value: String) {
        PAID("paid"),
        PENDING("pending")
    }
}
