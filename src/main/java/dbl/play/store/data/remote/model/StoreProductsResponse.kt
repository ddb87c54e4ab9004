package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * data is never null, but meta may be, so totalProducts can be absent.
 */
data class StoreProductsResponse(
    val message: String?,
    val data: List<StoreProductResponse>,
    val meta: Meta?,
) {
    data class Meta(
        @b_2("total_product") val totalProducts: Int,
    )
}
