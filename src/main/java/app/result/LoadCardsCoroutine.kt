package app.result

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the customer's shipping addresses into [viewModel]'s state, as CardViewModel.load starts it. */
class LoadCardsCoroutine(
    private val viewModel: CardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAddresses()
}
