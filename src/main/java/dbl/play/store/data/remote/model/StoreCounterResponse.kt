/*
 * Carries the cart and order counts that Gson parses from one response.
 */
package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class StoreCounterResponse(
    @SerializedName("amount_cart")
    val cartCounter: Int,
    @SerializedName("amount_order")
    val orderCounter: Int
)
