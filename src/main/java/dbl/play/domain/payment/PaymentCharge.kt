package dbl.play.domain.payment

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds only redirectUrl, which is non-null in every instance.
 */
data class PaymentCharge(
        @b_2("redirect_url") val redirectUrl: String
)
