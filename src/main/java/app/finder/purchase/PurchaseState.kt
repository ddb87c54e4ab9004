/*
 * Immutable MVI state holding load status and coin balance; copyWithStatus keeps the coins and
 * replaces only the status.
 */
package app.finder.purchase

import app.once.UiState

data class PurchaseState(val status: LoadStatus, val coins: Int) : UiState {
    override fun toString(): String = "FinderPurchaseState(status=$status, myCoinsAmount=$coins)"

    companion object {
        @JvmStatic
        fun copyWithStatus(state: PurchaseState, status: LoadStatus): PurchaseState = PurchaseState(status, state.coins)
    }
}
