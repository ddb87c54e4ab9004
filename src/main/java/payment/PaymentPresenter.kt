package payment

/**
 * Presenter of a payment screen. [autoCheck] is set when the user comes back from the payment
 * page, so the payment status is checked without a tap.
 */
open class PaymentPresenter {
    var autoCheck: Boolean = false
}
