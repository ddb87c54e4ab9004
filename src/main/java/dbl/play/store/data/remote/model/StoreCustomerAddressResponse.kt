/*
 * Holds one customer address as Gson parses it from JSON, with the phone, zip code and default
 * flag read from snake_case keys.
 */
package dbl.play.store.data.remote.model

import dbl.play.core.data.remote.model.CityResponse
import dbl.play.core.data.remote.model.DistrictResponse
import dbl.play.core.data.remote.model.ProvinceResponse
import com.google.gson.annotations.SerializedName

/**
 * Only zip code and district are typed nullable, so the JSON may omit them while province and city
 * must be present.
 */
data class StoreCustomerAddressResponse(
    val id: Long,
    val name: String,
    val address: String,
    @SerializedName("phone_number") val phone: String,
    @SerializedName("zip_code") val zipCode: String?,
    val province: ProvinceResponse,
    val city: CityResponse,
    val district: DistrictResponse?,
    @SerializedName("is_default") val isDefault: Boolean,
)
