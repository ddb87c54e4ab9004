/*
 * Loads the province list as a runnable suspend function, setting a state first and publishing
 * Province2 values on success.
 */
package store.address

import app.store.cart.StateReducer
import app.store2.StoreHomeLoaded
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadProvincesAction(
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form in which Java code hands it to a launcher. */
    constructor(viewModel: ChatViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.setState(StateReducer(12))
        when (val result = viewModel.sessionStore.loadCachedItems()) {
            is DataResult.Error -> {
                // A failure sends an exit event with fixed text; it ignores the result's message
                // and sets no failure state.
                viewModel.setEvent(ExitEvent("Failed loading provinces"))
            }
            is DataResult.Success -> {
                // Null data stays null after mapping.
                viewModel.setState(StoreHomeLoaded(result.data?.map { Province2(it.id, it.name) }, 5))
            }
        }
    }
}
