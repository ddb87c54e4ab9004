/*
 * Describes a selectable payment channel mapped by Gson; gateway may be missing from the JSON, so
 * it is nullable.
 */
package dbl.play.domain.payment

import com.google.gson.annotations.SerializedName

data class PaymentChannel(
        val id: Int,
        val name: String,
        @SerializedName("image_path") val logo: String,
        @SerializedName("payment_gateway") val gateway: PaymentGateway?
) {

    companion object {
        /**
         * Ids to match against id, kept in two blocks: 11–14 and 15–19.
         */
        const val GOPAY = 11
        const val SHOPEE_PAY = 12
        const val DANA = 13
        const val OVO = 14

        const val BCA = 15
        const val BNI = 16
        const val BRI = 17
        const val PERMATA = 18
        const val MANDIRI = 19
    }
}
