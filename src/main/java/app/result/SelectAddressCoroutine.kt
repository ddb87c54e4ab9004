/*
 * Sends the address id to repository.fetchDevice. On success it emits NotifyAddressDeleted and
 * reloads through load(). On error it sets a failure state and shows any message as a toast.
 */
package app.result

import app.store.cart.StateReducer as CartStateReducer
import dbl.play.core.domain.DataResult

suspend fun CardViewModel.selectAddress(address: Address) {
    setState(CartStateReducer(15))

    when(val updateResult = repository.fetchDevice(address.id)) {
        is DataResult.Success -> {
            setEvent(NotifyAddressDeleted(address))
            load()
        }
        is DataResult.Error -> {
            setState(CartStateReducer(16))
            updateResult.message?.let { setEvent(ShowToast(it)) }
        }
    }
}
