/*
 * Takes a cart line's whole quantity off through addToCart and then emits CartItemDeleted for that
 * item.
 */
package app.store2

class LoadOrdersAfter(
    private val viewModel: StoreCartViewModel,
    private val request: CartItem
) {

    suspend operator fun invoke() {
        val productVariantId = request.variant?.id
        val productVariantSizeId = request.size?.id ?: request.variant?.size?.id
        // Negating the stored quantity means a line of 3 units is sent as -3.
        val quantity = -request.quantity
        viewModel.repository.addToCart(
            productId = request.productId,
            productVariantId = productVariantId,
            productVariantSizeId = productVariantSizeId,
            quantity = quantity
        )
        // The deletion event is sent only after addToCart returns.
        viewModel.setEvent(CartItemDeleted(request))
    }
}
