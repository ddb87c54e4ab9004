/*
 * Takes one unit of a cart item off by calling addToCart with quantity -1, then clears the view
 * model's ordersJob after the call returns.
 */
package app.store2

class LoadOrdersBetween(
    private val viewModel: StoreCartViewModel,
    private val request: CartItem
) {

    suspend operator fun invoke() {
        val productVariantId = request.variant?.id
        val productVariantSizeId = request.size?.id ?: request.variant?.size?.id
        viewModel.repository.addToCart(
            productId = request.productId,
            productVariantId = productVariantId,
            productVariantSizeId = productVariantSizeId,
            quantity = -1
        )
        viewModel.ordersJob = null
    }
}
