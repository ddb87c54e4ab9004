package dbl.play.academy.data.remote.model.schedule

import com.google.gson.annotations.SerializedName as b_2

/**
 * Day, start and end times are plain strings, so parse them before comparing or ordering.
 */
data class ScheduleResponse(
        @b_2("classroom_id") val id: Long,
        @b_2("classroom_name") val name: String,
        @b_2("classroom_courses") val course: String,
        @b_2("classroom_day") val day: String,
        @b_2("classroom_start_time") val startTime: String,
        @b_2("classroom_end_time") val endTime: String,
        @b_2("classroom_coaches") val coaches: String,
        @b_2("can_change_classroom") val canReschedule: Boolean
)
