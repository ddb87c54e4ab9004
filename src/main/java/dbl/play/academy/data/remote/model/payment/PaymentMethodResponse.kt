package dbl.play.academy.data.remote.model.payment

import com.google.gson.annotations.SerializedName as b_2

data class PaymentMethodResponse(
    val label: String,

    @b_2("values")
    val methods: List<Method>
) {
    /**
     * Only logo is nullable, so a method may have no image.
     */
    data class Method(
        val id: Int,
        val name: String,

        @b_2("image_path")
        val logo: String?
    )
}
