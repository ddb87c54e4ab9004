/*
 * Fetches the saved addresses from the repository and maps each one to an Address with selection
 * cleared. It then re-marks the entry whose id equals the view model's itemId and pushes the list
 * and that selection into state. On error it sets a failure state and shows any message as a
 * toast.
 */
package app.result

import app.store.cart.StateReducer as CartStateReducer
import dbl.play.core.domain.DataResult

suspend fun CardViewModel.loadAddresses() {
    setState(CartStateReducer(17))

    when (val result = repository.loadSession()) {
        is DataResult.Success -> {
            // Null data stays a null list, and the fragment then leaves its adapter rows
            // unchanged.
            val addresses = result.data?.map {
                Address(
                    id = it.id,
                    title = it.name,
                    address = it.address,
                    phone = it.phone,
                    isDefault = it.isDefault,
                    isSelected = false
                )
            }?.toMutableList()

            // Example: if itemId is 7 and the ids are 3 and 7, entry two becomes a selected copy
            // and selectedAddress; without 7, nothing is selected and the confirm button stays
            // disabled.
            var selected: Address? = null
            val selectedId = itemId
            if (addresses != null && selectedId != null) {
                // Mark the previously chosen address if it is still in the list
                val index = addresses.indexOfFirst { it.id == selectedId }
                if (index != -1) {
                    selected = addresses[index].withSelected(true)
                    addresses[index] = selected
                }
            }

            // Kind 1 yields Initial status, which stops the fragment's refresh spinner.
            setState(StateReducer(addresses, selected, 1))
        }
        is DataResult.Error -> {
            setState(CartStateReducer(18))
            result.message?.let { setEvent(ShowToast(it)) }
        }
    }
}
