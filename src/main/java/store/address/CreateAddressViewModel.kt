package store.address

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The address form's model: it edits the address [ChatViewModel.chatId], or makes a new one when that is null. */
typealias CreateAddressViewModel = ChatViewModel

/** Picks [province]; the city and district are picked again from the province's cities. */
fun CreateAddressViewModel.onProvinceSelected(province: Province2) {
    setState {
        copy(selectedProvince = province, cities = null, selectedCity = null, districts = null, selectedDistrict = null)
    }
    viewModelScope.launch { LoadCitiesAction(this@onProvinceSelected, province.id) }
}

/** Picks [city]; the district is picked again from the city's districts. */
fun CreateAddressViewModel.onCitySelected(city: City2) {
    setState { copy(selectedCity = city, districts = null, selectedDistrict = null) }
    viewModelScope.launch { LoadDistrictsAction(this@onCitySelected, city.id)() }
}

fun CreateAddressViewModel.onDistrictSelected(district: District) {
    setState { copy(selectedDistrict = district) }
}

/** Saves the form: a new address is added, an edited one is updated. */
fun CreateAddressViewModel.createAddress(name: String, address: String, phone: String, zipCode: String) {
    val state = currentState as CreateAddressState
    val id = addressId
    viewModelScope.launch {
        if (id == null) {
            saveAddressCoroutine(this@createAddress, name, address, phone, zipCode, state)
        } else {
            SubmitAddressAction(this@createAddress, id, name, address, phone, zipCode, state)()
        }
    }
}
