package payment.methods

/**
 * The incoming state is discarded, so its earlier list and selection are replaced; Idle hides the
 * spinner.
 */
class SetStateReducer(
    val list: List<PaymentMethodItem>?,
    val method: PaymentMethod2?,
    val kind: Int
) : Function1<PaymentMethodState, PaymentMethodState> {
    // Both variants build the same idle state from the list and the selected method
    override fun invoke(state: PaymentMethodState): PaymentMethodState =
        when (kind) {
            0 -> PaymentMethodState(list, method, LoadStatus.IDLE)
            else -> PaymentMethodState(list, method, LoadStatus.IDLE)
        }
}
