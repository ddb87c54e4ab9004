/*
 * Describes a school's profile as Gson reads it from JSON, with nested classes mirroring the
 * nested objects for honors, address, city and province, statistics and the NPSN entry. Each
 * @field:SerializedName annotation puts Gson's key on the backing field, so a JSON key such as
 * logo_path fills the property logo.
 */
package dbl.play.domain.school

import com.google.gson.annotations.SerializedName

data class SchoolProfile(
    val id: Long,
    val name: String,
    @field:SerializedName("logo_path") val logo: String,
    val description: String?,
    @field:SerializedName("profile_views") val profileViews: Int,
    val honors: List<Honor>,
    @field:SerializedName("formatted_address") val formattedAddress: FormattedAddress,
    val city: Location,
    val province: Location,
    val lat: Double?,
    @field:SerializedName("lon") val lng: Double?,
    @field:SerializedName("statistic_data") val statistics: Statistics,
    val npsn: Npsn,
    @field:SerializedName("tab") val tabs: List<String>
) {
    data class Honor(
        @field:SerializedName("text") val label: String,
        @field:SerializedName("icon_url") val icon: String,
        val colors: List<String>
    )

    data class FormattedAddress(val top: String, val bottom: String)

    data class Location(val id: Long, val name: String)

    data class Statistics(
        val trivia: String,
        @field:SerializedName("statistics") val items: List<Item>
    ) {
        data class Item(
            @field:SerializedName("text") val label: String,
            val value: Int,
            @field:SerializedName("icon_url") val icon: String
        )
    }

    data class Npsn(val number: String, val url: String?)
}
