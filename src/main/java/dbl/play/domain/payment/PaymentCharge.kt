/*
 * Gson-mapped charge response holding only redirect_url, exposed as redirectUrl.
 */
package dbl.play.domain.payment

import com.google.gson.annotations.SerializedName

data class PaymentCharge(
        @SerializedName("redirect_url") val redirectUrl: String
)
