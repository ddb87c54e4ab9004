/*
 * Holds one classroom schedule entry decoded by Gson, mapping JSON keys with a classroom_ prefix
 * onto shorter property names.
 */
package dbl.play.academy.data.remote.model.schedule

import com.google.gson.annotations.SerializedName

/**
 * Day, start time and end time stay raw strings, and can_change_classroom maps to canReschedule.
 */
data class ScheduleResponse(
        @SerializedName("classroom_id") val id: Long,
        @SerializedName("classroom_name") val name: String,
        @SerializedName("classroom_courses") val course: String,
        @SerializedName("classroom_day") val day: String,
        @SerializedName("classroom_start_time") val startTime: String,
        @SerializedName("classroom_end_time") val endTime: String,
        @SerializedName("classroom_coaches") val coaches: String,
        @SerializedName("can_change_classroom") val canReschedule: Boolean
)
