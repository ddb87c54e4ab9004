/*
 * Submits an address for one match, using the province, city and optional district chosen in the
 * form state. It sets a state before sending and emits AddressUpdatedEvent on success. On failure
 * it sets a second state and shows any server message as a toast.
 */
package store.address

import app.once.UiState
import app.store.cart.StateReducer
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope

class SubmitAddressAction(
    private val viewModel: ChatViewModel,
    private val matchId: Long,
    private val fullName: String,
    private val email: String,
    private val address: String,
    private val postalCode: String?,
    selection: UiState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Cast once at construction, so a state of any other type throws ClassCastException before the
     * action can run.
     */
    private val selection = selection as CreateAddressState

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.setState(StateReducer(13))
        // Province and city must be chosen; a null one throws NullPointerException after the first
        // state is already set.
        val province = selection.selectedProvince!!
        val city = selection.selectedCity!!
        // A missing district is sent as null.
        val district = selection.selectedDistrict
        // The callers pass the address before the phone; the server takes the phone first. A
        // missing zip code is sent empty.
        when (val result = viewModel.messageRepository.fetchNotifications(
            matchId, fullName, address, email, postalCode.orEmpty(), province.id, city.id, district?.id
        )) {
            is DataResult.Success -> viewModel.setEvent(AddressUpdatedEvent(matchId))
            is DataResult.Error -> {
                viewModel.setState(StateReducer(14))
                result.message?.let { viewModel.setEvent(ToastEvent(it)) }
            }
        }
    }
}
