/*
 * Gson deserializes one event challenge into this class, mapping the img_path and is_completed
 * keys onto renamed properties.
 */
package dbl.play.lanrevo.data.remote.model

import com.google.gson.annotations.SerializedName

data class EventChallengeResponse(
    val id: Long,
    @field:SerializedName("img_path") val image: String,
    val points: Int,
    @field:SerializedName("is_completed") val isCompleted: Boolean
)
