/*
 * Adds one unit of a cart item's product, variant and size through addToCart, then clears the view
 * model's pageJob.
 */
package app.store2

class LoadOrdersBefore(
    private val viewModel: StoreCartViewModel,
    private val request: CartItem
) {

    suspend operator fun invoke() {
        val productVariantId = request.variant?.id
        // The item's own size id wins, and the variant's size id is used only when the item has
        // none.
        val productVariantSizeId = request.size?.id ?: request.variant?.size?.id
        viewModel.repository.addToCart(
            productId = request.productId,
            productVariantId = productVariantId,
            productVariantSizeId = productVariantSizeId,
            quantity = 1
        )
        viewModel.pageJob = null
    }
}
