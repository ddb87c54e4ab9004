/*
 * Gson builds one event gift from JSON, mapping snake_case keys onto renamed properties.
 */
package dbl.play.lanrevo.data.remote.model

import com.google.gson.annotations.SerializedName

data class EventGiftResponse(
    val id: Long,
    val name: String,
    @field:SerializedName("img_path") val thumbnail: String,
    @field:SerializedName("required_points") val points: Int,
    @field:SerializedName("is_eligible") val isEligible: Boolean,
    @field:SerializedName("redeemed_at") val redeemedAt: String?
) {
    /**
     * Getter-only with no backing field, so Gson skips it; it returns a fixed date-time pattern.
     */
    val dateFormat: String
        get() = "yyyy-MM-dd HH:mm:ss"
}
