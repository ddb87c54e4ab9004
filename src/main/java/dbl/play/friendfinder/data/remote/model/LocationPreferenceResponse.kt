/*
 * Reads the location_preference_options array into options, each keying JSON value as id beside
 * display text.
 */
package dbl.play.friendfinder.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class LocationPreferenceResponse(
    @JsonField("location_preference_options")
    val locations: List<LocationPreference>
) {
    data class LocationPreference(
        @JsonField("value")
        val id: Int,
        val text: String
    )
}
