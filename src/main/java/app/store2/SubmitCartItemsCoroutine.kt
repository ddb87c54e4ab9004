package app.store2

import kotlinx.coroutines.CoroutineScope

/** Orders the cart's items whose ids are [cartIds], as [PlaceOrder] does; the cart's order button starts it. */
class SubmitCartItemsCoroutine(
    private val viewModel: CartViewModel,
    private val cartIds: List<Long>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val items = viewModel.currentState.items.orEmpty().filter { it.id in cartIds }
        PlaceOrder(viewModel, ArrayList(items))()
    }
}
