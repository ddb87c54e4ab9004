package store.search

import app.store2.CartStatus

/** The search is not loading: the refresh spinner stops. */
object AttendanceItem : CartStatus()

/** Page [page] of the search results is being loaded: the refresh spinner shows. */
data class AddressLoadedEvent(val page: Int) : CartStatus()

/** The statuses that a new search starts from. */
object SearchStatus {
    @JvmField
    val INITIAL: CartStatus = AttendanceItem
}
