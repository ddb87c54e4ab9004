package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Cart and order counts, returned together in one response.
 */
internal data class StoreCounterResponse(
    @b_2("amount_cart")
    val cartCounter: Int,
    @b_2("amount_order")
    val orderCounter: Int
)
