package chatlist

import app.store2.CartStatus

/**
 * The payment methods screen's statuses. The screen's placeholders are named the other way round:
 * EMPTY starts its spinner and LOADING stops it.
 */
object StorePaymentMethodStatus {

    /** A load is running; the spinner shows. */
    @JvmField
    val Loading: CartStatus = ListPlaceholder.EMPTY

    /** Nothing is loading; the spinner stops. */
    @JvmField
    val Idle: CartStatus = ListPlaceholder.LOADING
}
