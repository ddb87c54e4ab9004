package chatlist

import app.once.UiState

/**
 * Puts a new method list and selection into the payment methods state, keeping its status. kind
 * names the change; 0 is a new selection.
 */
class SetStateAction(
    private val methods: List<PaymentMethod2>,
    private val selectedMethod: PaymentMethod2?,
    private val kind: Int
) : (UiState) -> UiState {

    override fun invoke(state: UiState): UiState =
        (state as StorePaymentMethodState).copy(methods = methods, selectedMethod = selectedMethod)
}
