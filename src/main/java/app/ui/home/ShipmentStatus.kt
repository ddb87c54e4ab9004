package app.ui.home

import app.store2.CartStatus

/** The status of an order's shipment screen: idle (Empty.First) or loading (Empty.Second). */
object ShipmentStatus {
    @JvmField
    val Idle: CartStatus = Empty.First

    @JvmField
    val Loading: CartStatus = Empty.Second
}
