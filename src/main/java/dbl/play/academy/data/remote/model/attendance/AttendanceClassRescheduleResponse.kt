package dbl.play.academy.data.remote.model.attendance

import com.google.gson.annotations.SerializedName as b_2

/**
 * startTime and endTime are Long here, while AttendanceRescheduleAvailabilityResponse carries the
 * same keys as String.
 */
data class AttendanceClassRescheduleResponse(
    @b_2("classroom_id") val id: Long,
    @b_2("classroom_name") val name: String,
    @b_2("classroom_start_time") val startTime: Long,
    @b_2("classroom_end_time") val endTime: Long,
    @b_2("classroom_coaches") val coaches: String,
    @b_2("rule_date") val availableDates: AvailableDates
) {
    data class AvailableDates(
        @b_2("min_date")
        val minDate: String,
        @b_2("max_date")
        val maxDate: String
    ) {
        /**
         * Pattern for reading minDate and maxDate. It is a body getter, so it stays out of equals,
         * hashCode and copy.
         */
        val dateFormat: String
            get() = "yyyy-MM-dd"
    }
}
