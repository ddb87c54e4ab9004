/*
 * Holds one class open for a reschedule; unlike the class response, its start and end times arrive
 * as strings.
 */
package dbl.play.academy.data.remote.model.attendance

import com.google.gson.annotations.SerializedName

data class AttendanceRescheduleAvailabilityResponse(
    @SerializedName("classroom_id") val id: Long,
    @SerializedName("classroom_name") val name: String,
    @SerializedName("classroom_start_time") val startTime: String,
    @SerializedName("classroom_end_time") val endTime: String
)
