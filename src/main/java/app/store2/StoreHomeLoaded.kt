package app.store2

import store.address.ContentState
import store.address.CreateAddressState
import store.address.District
import store.address.Province2

/**
 * Puts a loaded list into the address form and stops its loading: kind 4 the districts of the
 * chosen city, any other kind (5) the provinces. A null list stays null.
 */
class StoreHomeLoaded(private val items: List<Any>?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        val form = state as CreateAddressState
        return when (kind) {
            4 -> form.copy(districts = items as List<District>?, status = ContentState.initialState)
            else -> form.copy(provinces = items as List<Province2>?, status = ContentState.initialState)
        }
    }
}
