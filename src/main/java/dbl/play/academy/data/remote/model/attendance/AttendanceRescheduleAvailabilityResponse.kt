package dbl.play.academy.data.remote.model.attendance

import com.google.gson.annotations.SerializedName as b_2

/**
 * Times are Strings here, unlike the Long times in the other reschedule responses.
 */
data class AttendanceRescheduleAvailabilityResponse(
    @b_2("classroom_id") val id: Long,
    @b_2("classroom_name") val name: String,
    @b_2("classroom_start_time") val startTime: String,
    @b_2("classroom_end_time") val endTime: String
)
