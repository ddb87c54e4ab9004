package dbl.play.academy.data.remote.model.schedule

import com.google.gson.annotations.SerializedName as b_2

/**
 * Pairs the original class slot with its replacement, all as non-null strings.
 */
data class RescheduleHistoryResponse(
    val id: Long,

    @b_2("request_date")
    val requestDate: String,

    @b_2("classroom_name")
    val className: String,

    @b_2("classroom_day")
    val day: String,

    @b_2("classroom_start_time")
    val startTime: String,

    @b_2("classroom_end_time")
    val endTime: String,

    @b_2("classroom_replacement_name")
    val replacementClassName: String,

    @b_2("classroom_replacement_day")
    val replacementDay: String,

    @b_2("classroom_replacement_start_time")
    val replacementStartTime: String,

    @b_2("classroom_replacement_end_time")
    val replacementEndTime: String,

    val status: Status,
) {
    data class Status(
        val id: Int,
        val name: String,
    )

    /**
     * Pattern for requestDate. As a getter outside the constructor, it is left out of equals, copy
     * and toString.
     */
    val requestDateFormat: String
        get() = "yyyy-MM-dd"
}
