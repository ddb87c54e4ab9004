package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * One cart entry; the product's details are held in the nested Item.
 */
internal data class StoreCartResponse(
    val id: Long,
    @b_2("product")
    val item: Item
) {

    data class Item(
        val id: Long,
        val name: String,
        @b_2("img_path")
        val image: String,
        val price: Int,
        val quantity: Int,
        val stock: Int,
        @b_2("cart_detail")
        val itemDetail: String?,
        @b_2("product_variant")
        val variant: Variant?,
        @b_2("product_size")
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
            @b_2("img_path")
            val image: String,
            @b_2("store_product_size")
            val size: Size?
        )
    }
}
