/*
 * Holds one class offered for rescheduling as Gson parses it, with its coaches as a single string
 * and its bookable date range nested.
 */
package dbl.play.academy.data.remote.model.attendance

import com.google.gson.annotations.SerializedName

data class AttendanceClassRescheduleResponse(
    @SerializedName("classroom_id") val id: Long,
    @SerializedName("classroom_name") val name: String,
    @SerializedName("classroom_start_time") val startTime: Long,
    @SerializedName("classroom_end_time") val endTime: Long,
    @SerializedName("classroom_coaches") val coaches: String,
    @SerializedName("rule_date") val availableDates: AvailableDates
) {
    data class AvailableDates(
        @SerializedName("min_date")
        val minDate: String,
        @SerializedName("max_date")
        val maxDate: String
    ) {
        /**
         * Pattern for reading minDate and maxDate; it is a getter with no backing field, so Gson
         * neither reads nor writes it.
         */
        val dateFormat: String
            get() = "yyyy-MM-dd"
    }
}
