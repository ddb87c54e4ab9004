package store.address

import dbl.play.core.domain.DataResult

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

        when(val response = messageRepository.register(
            name, address, phone, zipCode, province.id, city.id, district?.id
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
