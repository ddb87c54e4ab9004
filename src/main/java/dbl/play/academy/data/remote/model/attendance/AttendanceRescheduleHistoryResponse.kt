package dbl.play.academy.data.remote.model.attendance

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both class and replacement time pairs are Long; only requestDate is a String.
 */
data class AttendanceRescheduleHistoryResponse(
    val id: Long,
    @b_2("request_date") val requestDate: String,
    @b_2("classroom_name") val className: String,
    @b_2("classroom_start_time") val startTime: Long,
    @b_2("classroom_end_time") val endTime: Long,
    @b_2("classroom_replacement_name") val replacementClassName: String,
    @b_2("classroom_replacement_start_time") val replacementStartTime: Long,
    @b_2("classroom_replacement_end_time") val replacementEndTime: Long,
    val status: Status
) {
    /**
     * Pattern for parsing requestDate. As a body getter, it is outside equals, hashCode and copy.
     */
    val requestDateFormat: String
        get() = "yyyy-MM-dd"
    /**
     * Keeps both the numeric id and the display name.
     */
    data class Status(
        val id: Int,
        val name: String
    )
}
