/*
 * Gson model for a payment method list: a label plus methods read from the JSON key values.
 */
package dbl.play.academy.data.remote.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    val label: String,

    @SerializedName("values")
    val methods: List<Method>
) {
    data class Method(
        val id: Int,
        val name: String,

        @SerializedName("image_path")
        val logo: String?
    )
}
