/*
 * Reads the gender_preference_options array; each option's JSON value field becomes id next to its
 * display text.
 */
package dbl.play.friendfinder.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class GenderPreferenceResponse(
    @JsonField("gender_preference_options")
    val genders: List<GenderPreference>
) {
    data class GenderPreference(
        @JsonField("value")
        val id: Int,
        val text: String
    )
}
