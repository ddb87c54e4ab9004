package sections

import app.store2.CartStatus

/** How a load of the store's home ended; a failed load ends the loading as a finished one does. */
object StoreHomeStatusFlags {

    @JvmField
    val LOADED: CartStatus = StoreHomeStatus.LOADED

    @JvmField
    val ERROR: CartStatus = StoreHomeStatus.LOADED
}
