package app.store.cart

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.once.UiEvent
import app.order.Product
import app.repository.MetricsRepository
import app.repository.ProductSearchRepository
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

/**
 * The add-to-cart sheet's view model: the product's chosen variant, size and quantity, added to the
 * cart as they stand, or added and taken straight on to checkout. The order repository that the
 * module hands in is not needed here.
 */
class CartItemViewModel internal constructor(
    val product: Product,
    internal val repository: ProductSearchRepository,
    @Suppress("UNUSED_PARAMETER") orderRepository: MetricsRepository,
) : MviViewModel<StoreAddToCartState, UiEvent>(
    StoreAddToCartState(product, 1, null, null, AddToCartStatus.IDLE)
) {

    fun addToCart() {
        viewModelScope.launch { AddToCartJob(currentState) }
    }

    /**
     * Adds the product, finds its entry in the cart and checks that entry out; the order's id is
     * sent on so that the sheet opens its checkout.
     */
    fun checkout() {
        val state = currentState
        viewModelScope.launch {
            setState { copy(status = AddToCartStatus.CHECKING_OUT) }
            val added = repository.addToCart(
                product.id,
                state.selectedVariant?.id,
                state.selectedSize?.id,
                state.quantity
            )
            val error = when (added) {
                is DataResult.Error -> added.message
                is DataResult.Success -> {
                    val cart = repository.getCart()
                    val entry = (cart as? DataResult.Success)?.data?.lastOrNull { it.item.id == product.id }
                    when {
                        cart is DataResult.Error -> cart.message
                        entry == null -> null
                        else -> when (val order = repository.checkout(listOf(entry.id))) {
                            is DataResult.Success -> {
                                setEvent(AddressUpdatedEvent(order.data?.id))
                                null
                            }
                            is DataResult.Error -> order.message
                        }
                    }
                }
            }
            setState { copy(status = AddToCartStatus.IDLE) }
            error?.let { setEvent(Toast(it)) }
        }
    }
}
