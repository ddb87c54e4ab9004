/*
 * Runs one settings request for an address: sets state with StateReducer(19), calls
 * repository.fetchSettings with the address id, reloads on success, or on error sets
 * StateReducer(20) and shows a toast when the error has a message.
 */
package app.result

import app.store.cart.StateReducer
import dbl.play.core.domain.DataResult

class ResultHandler(
    private val viewModel: CardViewModel,
    private val request: Address
) {
    suspend fun run() {
        viewModel.setState(StateReducer(19))

        when (val response = viewModel.repository.fetchSettings(request.id)) {
            is DataResult.Success -> viewModel.load()
            is DataResult.Error -> {
                viewModel.setState(StateReducer(20))
                response.message?.let {
                    viewModel.setEvent(ShowToast(it))
                }
            }
        }
    }
}

/** Makes [address] the customer's default, then reloads the list (the address menu's "set default"). */
suspend fun CardViewModel.setDefaultAddress(address: Address) = ResultHandler(this, address).run()
