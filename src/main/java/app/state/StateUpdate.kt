package app.state

import app.ui.home.ShipmentStatus
import app.ui.home.StoreShipmentState

/**
 * Sets the status of an order's shipment page: kind 10 while it loads, any other kind (a failed
 * load) back to idle.
 */
class StateUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val shipment = state as StoreShipmentState
        return when (kind) {
            10 -> shipment.copy(status = ShipmentStatus.Loading)
            else -> shipment.copy(status = ShipmentStatus.Idle)
        }
    }
}
