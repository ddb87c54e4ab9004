/*
 * Loads the districts of one province as a suspend function that a coroutine launcher can run. It
 * sets a state before the fetch. On success it publishes the results as District values; on
 * failure it sets another state and shows any error message as a toast.
 */
package store.address

import app.store.cart.StateReducer
import app.store2.StoreHomeLoaded
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadDistrictsAction(
    private val viewModel: ChatViewModel,
    private val provinceId: Long
) : suspend (CoroutineScope) -> Unit {
    /** The form in which Java code hands it to a launcher. */
    constructor(viewModel: ChatViewModel, provinceId: Long, continuation: Continuation<*>?) : this(viewModel, provinceId)

    /**
     * The scope is unused; both invocation forms run the same steps.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.setState(StateReducer(10))
        when (val result = viewModel.sessionStore.fetchItemsById(provinceId)) {
            is DataResult.Error -> {
                viewModel.setState(StateReducer(11))
                result.message?.let { viewModel.setEvent(ToastEvent(it)) }
            }
            is DataResult.Success -> {
                // A null result list is passed on as null rather than as an empty list.
                viewModel.setState(StoreHomeLoaded(result.data?.map { District(it.id, it.name) }, 4))
            }
        }
    }
}
