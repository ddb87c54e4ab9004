/*
 * Sheet state: null details keep the list already shown, and the status drives the progress bar.
 */
package app.ui.home

import app.once.UiState
import app.store2.CartStatus

data class StoreShipmentState(val details: List<ShipmentDetail>?, val status: CartStatus) : UiState
