package app.store3

import app.store2.CartStatus

/**
 * Statuses of the orders list besides empty: idle, loading a page, or an order being placed again.
 */
sealed class HomeStateKind : CartStatus() {
    object Idle : HomeStateKind()

    object Loading : HomeStateKind()

    object Reordering : HomeStateKind()
}
