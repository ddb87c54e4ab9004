package dbl.play.lanrevo.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * isCompleted is a non-null Boolean, so every challenge must carry a completion state.
 */
data class EventChallengeResponse(
    val id: Long,
    @field:b_2("img_path") val image: String,
    val points: Int,
    @field:b_2("is_completed") val isCompleted: Boolean
)
