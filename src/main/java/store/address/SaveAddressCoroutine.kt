package store.address

import app.once.UiState
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope

/**
 * Both selectedProvince and selectedCity must be non-null, or the !! below throws. The fragment
 * enables submit only when they are set.
 */
suspend fun saveAddressCoroutine(
    viewModel: CreateAddressViewModel,
    name: String,
    address: String,
    phone: String,
    zipCode: String,
    state: CreateAddressState
) {
    with(viewModel) {
        // Status stays errorState until the save fails. On success it is not reset, because the
        // saved event closes the screen.
        setState { copy(status = ContentState.errorState) }

        val province = state.selectedProvince!!
        val city = state.selectedCity!!
        val district = state.selectedDistrict

        // The server takes the phone before the address.
        when(val response = messageRepository.register(
            name, phone, address, zipCode, province.id, city.id, district?.id
        )) {
            is DataResult.Success -> with(response) {
                // A success with no data sends no event, so the screen stays open.
                data?.let {
                    setEvent(AddressSavedEvent(it.id))
                }
            }
            is DataResult.Error -> {
                with(response) {
                    setState { copy(status = ContentState.initialState) }
                    message?.let {
                        setEvent(ToastEvent(it))
                    }
                }
            }
        }
    }
}

/** Saves the form as a new address, in the form in which a launcher runs it; [state] is the form's state. */
class SaveAddressCoroutine(
    private val viewModel: CreateAddressViewModel,
    private val name: String,
    private val address: String,
    private val phone: String,
    private val zipCode: String?,
    private val state: UiState
) : suspend (CoroutineScope) -> Unit {
    // A missing zip code is sent empty, as the form sends a blank one.
    override suspend fun invoke(scope: CoroutineScope) =
        saveAddressCoroutine(viewModel, name, address, phone, zipCode.orEmpty(), state as CreateAddressState)
}
