/*
 * Gson models for one cart entry: the entry id plus its product, with SerializedName mapping JSON
 * keys that differ from the field names. Variant and size are nullable, so a product may have
 * neither. A variant can carry its own price, stock, image and size.
 */
package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class StoreCartResponse(
    val id: Long,
    @SerializedName("product")
    val item: Item
) {

    data class Item(
        val id: Long,
        val name: String,
        @SerializedName("img_path")
        val image: String,
        val price: Int,
        val quantity: Int,
        val stock: Int,
        @SerializedName("cart_detail")
        val itemDetail: String?,
        @SerializedName("product_variant")
        val variant: Variant?,
        @SerializedName("product_size")
        val size: Size?
    ) {

        data class Size(
            val id: Long,
            val stock: Int
        )

        data class Variant(
            val id: Long,
            val price: Int,
            val stock: Int,
            @SerializedName("img_path")
            val image: String,
            @SerializedName("store_product_size")
            val size: Size?
        )
    }
}
