package purchasing

/**
 * A connection to the store's billing service that runs work once it is connected.
 */
interface BillingConnection {
    fun runWhenConnected(action: () -> Unit)
}
