/*
 * Immutable screen state holding the section list, a cart counter and a status.
 */
package sections

import app.once.UiState
import app.store2.CartStatus

data class StoreHomeState(val sections: List<Section>, val cartCounter: Int, val status: CartStatus) : UiState
