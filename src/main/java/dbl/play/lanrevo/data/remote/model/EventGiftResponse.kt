package dbl.play.lanrevo.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class EventGiftResponse(
    val id: Long,
    val name: String,
    @field:b_2("img_path") val thumbnail: String,
    @field:b_2("required_points") val points: Int,
    @field:b_2("is_eligible") val isEligible: Boolean,
    @field:b_2("redeemed_at") val redeemedAt: String?
) {
    /**
     * Pattern for the redeemedAt text, which carries no zone, so the reader has to assume one.
     */
    val dateFormat: String
        get() = "yyyy-MM-dd HH:mm:ss"
}
