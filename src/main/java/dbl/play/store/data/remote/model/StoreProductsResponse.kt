/*
 * Wraps a product list with an optional message and meta, whose total_product key fills
 * totalProducts.
 */
package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName

data class StoreProductsResponse(
    val message: String?,
    val data: List<StoreProductResponse>,
    val meta: Meta?,
) {
    data class Meta(
        @SerializedName("total_product") val totalProducts: Int,
    )
}
