/*
 * Holds the address form's state: region lists and their selections, the address being edited, and
 * the load or save status.
 */
package store.address

import app.store2.CartStatus
import app.once.UiState

data class CreateAddressState(
    val addressToUpdate: Address?,
    val provinces: List<Province2>?,
    val cities: List<City2>?,
    val districts: List<District>?,
    val selectedProvince: Province2?,
    val selectedCity: City2?,
    val selectedDistrict: District?,
    val status: CartStatus
): UiState
