package dbl.play.lanrevo.data.remote.model

import dbl.play.eventpassport.domain.LanreVoStatus
import com.google.gson.annotations.SerializedName

data class LanreVoResponse(
    val id: Long,
    val name: String,
    @field:SerializedName("img_path") val image: String,
    @field:SerializedName("start_date_unix") val startDate: Long,
    @field:SerializedName("end_date_unix") val endDate: Long,
    @field:SerializedName("event_passport_status") val status: Status,
    @field:SerializedName("how_to_play") val howToPlay: String?,
    val participant: Participant?
) {
    data class Status(
        val id: Int,
        val name: String,
        val label: String
    ) {
        /**
         * Arguments are passed by position, and name and label are both String, so reordering
         * LanreVoStatus parameters would silently swap them.
         */
        fun toDomain(): LanreVoStatus =
            LanreVoStatus(id, name, label)
    }

    data class Participant(
        val id: Long,
        @field:SerializedName("total_points") val totalPoints: Int
    )
}
