/*
 * Refreshes store order and cart counters: as a suspend block it fetches from the repository and,
 * only on success, passes a kind-0 StateReducer to setState, while failures are ignored.
 */
package app.store

import dbl.play.core.domain.DataResult
import dbl.play.store.data.remote.model.StoreCounterResponse
import kotlinx.coroutines.CoroutineScope

class CounterLoader(private val viewModel: StoreViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        when (val result = viewModel.repository.fetchFilters()) {
            is DataResult.Success -> {
                viewModel.setState(StateReducer(0, result.data as StoreCounterResponse))
            }
            else -> {}
        }
    }
}
