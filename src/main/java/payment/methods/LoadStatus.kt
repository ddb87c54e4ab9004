package payment.methods

/**
 * Whether the payment method sheet is waiting for its list.
 */
enum class LoadStatus {
    IDLE,
    LOADING
}
