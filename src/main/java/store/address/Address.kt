/*
 * Holds one address with its province, city and optional district and zip code.
 */
package store.address

data class Address(
    val id: Long,
    val title: String,
    val address: String,
    val phone: String,
    val zipCode: String?,
    val province: Province2,
    val city: City2,
    val district: District?
)
