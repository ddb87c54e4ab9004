package app.vote2

/**
 * Whether a vote purchase is being sent; the dialog shows its progress while it is.
 */
sealed class DefaultPurchaseState {
    object PurchaseIdle : DefaultPurchaseState() {
        override fun toString() = "PurchaseIdle"
    }

    object PurchaseInProgress : DefaultPurchaseState() {
        override fun toString() = "PurchaseInProgress"
    }
}
