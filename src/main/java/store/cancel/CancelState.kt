package store.cancel

import app.store2.CartStatus

/** The cancel sheet's state under the name that the reducers use. */
typealias CancelState = StoreOrderCancelState

/** A reason to cancel, under the name that the reducers use. */
typealias CancelReason = Reason

/** The cancel sheet's statuses as the reducers name them. */
object CancelStatus {
    @JvmField
    val IDLE: CartStatus = CartStatus.Idle
}

/** The cancel sheet's load statuses: the reasons load, have loaded, or failed to load. */
object AttendanceItem {
    @JvmField
    val INITIAL: CartStatus = CartStatus.Loading

    @JvmField
    val LOADED: CartStatus = CartStatus.Idle

    @JvmField
    val FAILED: CartStatus = CartStatus.Idle
}
