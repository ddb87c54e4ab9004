/*
 * Runs on CartItemViewModel and marks status ADDING before the repository call. It resets status
 * to IDLE on either result, so the sheet's add button loading and cancelability follow the
 * request.
 */
package app.store.cart

import dbl.play.core.domain.DataResult

/** Adds the selected product configuration to the cart and reports the outcome as an event. */
internal suspend fun CartItemViewModel.AddToCartJob(state: StoreAddToCartState) {
    setState { copy(status = AddToCartStatus.ADDING) }
    val productId = product.id
    val result = repository.addToCart(
        productId,
        state.selectedVariant?.id,
        state.selectedSize?.id,
        state.quantity
    )
    when (result) {
        is DataResult.Success -> {
            setState { copy(status = AddToCartStatus.IDLE) }
            // The success message may be null; the sheet then skips the toast and still calls
            // onDismiss.
            setEvent(ProductAddedToCart(result.message))
        }

        is DataResult.Error -> {
            setState { copy(status = AddToCartStatus.IDLE) }
            // An error without a message resets status silently, with no toast.
            result.message?.let { setEvent(Toast(it)) }
        }
    }
}
