/*
 * Gson model for one reschedule history entry. It holds the request date, the original classroom's
 * name, day and times, the replacement classroom's matching four fields, and a status object with
 * id and name.
 */
package dbl.play.academy.data.remote.model.schedule

import com.google.gson.annotations.SerializedName

data class RescheduleHistoryResponse(
    val id: Long,

    @SerializedName("request_date")
    val requestDate: String,

    @SerializedName("classroom_name")
    val className: String,

    @SerializedName("classroom_day")
    val day: String,

    @SerializedName("classroom_start_time")
    val startTime: String,

    @SerializedName("classroom_end_time")
    val endTime: String,

    @SerializedName("classroom_replacement_name")
    val replacementClassName: String,

    @SerializedName("classroom_replacement_day")
    val replacementDay: String,

    @SerializedName("classroom_replacement_start_time")
    val replacementStartTime: String,

    @SerializedName("classroom_replacement_end_time")
    val replacementEndTime: String,

    val status: Status,
) {
    data class Status(
        val id: Int,
        val name: String,
    )

    /**
     * This getter-only property has no backing field, so Gson neither reads nor writes it; it
     * returns a fixed year-month-day pattern.
     */
    val requestDateFormat: String
        get() = "yyyy-MM-dd"
}
