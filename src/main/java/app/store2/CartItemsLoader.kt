/*
 * Fetches the cart from the repository and maps each summary entry into a CartItem. Variant and
 * size data are copied into cart-local types along the way. It then writes the list and a finished
 * status into view model state. A failed fetch posts a toast event instead.
 */
package app.store2

import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the cart into view model state. The loading status is set first and is cleared on every
 * branch, so no outcome leaves the spinner on.
 */
class CartItemsLoader(private val viewModel: StoreCartViewModel) : suspend (CoroutineScope) -> Unit {

	/**
	 * Makes the loader usable directly as a launch block, and the scope parameter is not used.
	 */
	override suspend fun invoke(scope: CoroutineScope) = load()

	suspend fun load() {
		viewModel.setState { copy(status = StoreCheckoutEvent.INSTANCE) }

		when (val cartSummaryResult = viewModel.repository.getCart()) {
			is DataResult.Success -> {
				val cartSummary = cartSummaryResult.data

				// A null list and an empty list both store an empty list, so a successful load
				// never leaves items null.
				if (!cartSummary.isNullOrEmpty()) {
					val items = cartSummary.map { cartSummaryItem ->
						CartItem(
							id = cartSummaryItem.id,
							productId = cartSummaryItem.item.id,
							name = cartSummaryItem.item.name,
							image = cartSummaryItem.item.image,
							unitPrice = cartSummaryItem.item.price,
							quantity = cartSummaryItem.item.quantity,
							stock = cartSummaryItem.item.stock,
							itemDetail = cartSummaryItem.item.itemDetail,
							variant = cartSummaryItem.item.variant?.run {
								// A variant keeps its own size, separate from the item-level size
								// mapped below it.
								CartVariant(id, price, stock, image, size?.let { CartSize(it.id, it.stock) })
							},
							size = cartSummaryItem.item.size?.let { CartSize(it.id, it.stock) }
						)
					}

					viewModel.setState { copy(items = items, status = StoreCartEvent.CLICK) }
				} else {
					viewModel.setState { copy(items = emptyList<CartItem>(), status = StoreCartEvent.CLICK) }
				}
			}
			is DataResult.Error -> {
				viewModel.setState { copy(status = StoreCartEvent.CLICK) }
				// An error without a message still clears the status, but it shows no toast.
				cartSummaryResult.message?.let {
					viewModel.setEvent(CartToastEvent(it))
				}
			}
		}
	}
}
