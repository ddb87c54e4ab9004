/*
 * Holds one past reschedule request: the original class and its replacement, each with Long start
 * and end times, plus a nested status.
 */
package dbl.play.academy.data.remote.model.attendance

import com.google.gson.annotations.SerializedName

data class AttendanceRescheduleHistoryResponse(
    val id: Long,
    @SerializedName("request_date") val requestDate: String,
    @SerializedName("classroom_name") val className: String,
    @SerializedName("classroom_start_time") val startTime: Long,
    @SerializedName("classroom_end_time") val endTime: Long,
    @SerializedName("classroom_replacement_name") val replacementClassName: String,
    @SerializedName("classroom_replacement_start_time") val replacementStartTime: Long,
    @SerializedName("classroom_replacement_end_time") val replacementEndTime: Long,
    val status: Status
) {
    /**
     * Pattern for reading requestDate; it is a getter with no backing field, so Gson skips it.
     */
    val requestDateFormat: String
        get() = "yyyy-MM-dd"
    /**
     * Status carries both an id and a name.
     */
    data class Status(
        val id: Int,
        val name: String
    )
}
