package store.address

import app.store.cart.StateReducer
import dbl.play.core.domain.DataResult

class SubmitAddressAction(
    private val viewModel: ChatViewModel,
    private val matchId: Long,
    private val fullName: String,
    private val email: String,
    private val address: String,
    private val postalCode: String,
    private val selection: CreateAddressState
) {
    suspend operator fun invoke() {
        viewModel.setState(StateReducer(13))
        // Province and city must be selected before invoking. A missing one throws
        // NullPointerException before any request is made. District is optional and is sent as
        // null.
        val province = selection.selectedProvince!!
        val city = selection.selectedCity!!
        val district = selection.selectedDistrict
        when (val result = viewModel.messageRepository.fetchNotifications(
            matchId, fullName, email, address, postalCode, province.id, city.id, district?.id
        )) {
            is DataResult.Success -> viewModel.setEvent(AddressUpdatedEvent(matchId))
            is DataResult.Error -> {
                viewModel.setState(StateReducer(14))
                result.message?.let { viewModel.setEvent(ToastEvent(it)) }
            }
        }
    }
}
