package dbl.play.lanrevo.data.remote.model

import dbl.play.eventpassport.domain.LanreVoStatus
import com.google.gson.annotations.SerializedName as b_2

data class LanreVoResponse(
    val id: Long,
    val name: String,
    @field:b_2("img_path") val image: String,
    @field:b_2("start_date_unix") val startDate: Long,
    @field:b_2("end_date_unix") val endDate: Long,
    @field:b_2("event_passport_status") val status: Status,
    @field:b_2("how_to_play") val howToPlay: String?,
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
        @field:b_2("total_points") val totalPoints: Int
    )
}
