/*
 * UI state for the service screen: services, current selection and load status.
 */
package app.expedition

import app.once.UiState
import app.store2.CartStatus

data class StoreExpeditionState(
    val services:List<Service>?,
    val selectedService: Service?,
    val status: CartStatus
): UiState {
    fun withStatus(newStatus: CartStatus) = copy(status = newStatus)
}
