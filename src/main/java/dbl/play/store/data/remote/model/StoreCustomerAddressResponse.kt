package dbl.play.store.data.remote.model

import dbl.play.core.data.remote.model.CityResponse
import dbl.play.core.data.remote.model.DistrictResponse
import dbl.play.core.data.remote.model.ProvinceResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Province and city are non-null, while zip code and district may be null, so callers must handle
 * their absence.
 */
data class StoreCustomerAddressResponse(
    val id: Long,
    val name: String,
    val address: String,
    @b_2("phone_number") val phone: String,
    @b_2("zip_code") val zipCode: String?,
    val province: ProvinceResponse,
    val city: CityResponse,
    val district: DistrictResponse?,
    @b_2("is_default") val isDefault: Boolean,
)
