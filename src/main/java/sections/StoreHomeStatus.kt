package sections

import app.store2.CartStatus

/** Whether the store's home is being loaded: the refresh spinner shows while LOADING. */
object StoreHomeStatus {

    @JvmField
    val LOADING: CartStatus = SimpleSection.first

    @JvmField
    val LOADED: CartStatus = SimpleSection.second
}
