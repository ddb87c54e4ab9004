/*
 * Gson-readable pair of id and name for a store product type.
 */
package dbl.play.store.data.remote.model

data class StoreProductTypeResponse(
    val id: Long,
    val name: String,
)
