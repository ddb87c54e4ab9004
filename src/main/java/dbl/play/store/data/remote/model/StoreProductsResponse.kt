package dbl.play.store.data.remote.model

import g7.b_2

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
