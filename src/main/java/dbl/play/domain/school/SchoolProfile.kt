package dbl.play.domain.school

import com.google.gson.annotations.SerializedName as b_2

/**
 * lat and lng are nullable separately, so check both before using them as a position; lng carries
 * the "lon" tag.
 */
data class SchoolProfile(
    val id: Long,
    val name: String,
    @field:b_2("logo_path") val logo: String,
    val description: String?,
    @field:b_2("profile_views") val profileViews: Int,
    val honors: List<Honor>,
    @field:b_2("formatted_address") val formattedAddress: FormattedAddress,
    val city: Location,
    val province: Location,
    val lat: Double?,
    @field:b_2("lon") val lng: Double?,
    @field:b_2("statistic_data") val statistics: Statistics,
    val npsn: Npsn,
    @field:b_2("tab") val tabs: List<String>
) {
    data class Honor(
        @field:b_2("text") val label: String,
        @field:b_2("icon_url") val icon: String,
        val colors: List<String>
    )

    data class FormattedAddress(val top: String, val bottom: String)

    data class Location(val id: Long, val name: String)

    data class Statistics(
        val trivia: String,
        @field:b_2("statistics") val items: List<Item>
    ) {
        data class Item(
            @field:b_2("text") val label: String,
            val value: Int,
            @field:b_2("icon_url") val icon: String
        )
    }

    /**
     * url may be null even though number is always present.
     */
    data class Npsn(val number: String, val url: String?)
}
