/*
 * Loads a saved address for editing. It sets the loading status, fetches the address, and on
 * success turns the response into an Address. It sends that Address to the fragment to fill the
 * text fields, applies it to state, then starts the city and district loads for its region. An
 * error sends an ExitEvent, so the fragment shows a toast and goes back.
 */
package store.address

import androidx.lifecycle.viewModelScope
import app.store.StateReducer
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

suspend fun loadAddressCoroutine(viewModel: CreateAddressViewModel, addressId: Long) {
    viewModel.setState { copy(status = ContentState.loadingState) }
    val response = viewModel.messageRepository.fetchUser(addressId)

    when (response) {
        is DataResult.Success -> {
            with(response) {
                data?.run {
                    val provinceId = province.id
                    val cityId = city.id
                    val address = Address(
                        id = id,
                        title = name,
                        address = this.address,
                        phone = phone,
                        zipCode = zipCode,
                        province = Province2(provinceId, province.name),
                        city = City2(cityId, city.name),
                        district = district?.let { District(it.id, it.name) }
                    )

                    viewModel.setEvent(UpdateFieldsEvent(address))
                    viewModel.setState(StateReducer(18, address))

                    // The two loads run as separate coroutines in viewModelScope, so neither waits
                    // for the other and both can go on after this function returns.
                    viewModel.viewModelScope.launch {
                        LoadCitiesAction(viewModel, provinceId)
                    }

                    viewModel.viewModelScope.launch {
                        LoadDistrictsAction(viewModel, cityId)()
                    }
                }
            }
        }
        is DataResult.Error -> {
            viewModel.setEvent(ExitEvent("Failed to get address"))
        }
    }
}

/** Loads the address [addressId] into [viewModel]'s form, in the form in which Java code hands it to a launcher. */
class LoadAddressCoroutine(
    private val viewModel: CreateAddressViewModel,
    private val addressId: Long,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument and the continuation are not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadAddressCoroutine(viewModel, addressId)
}
