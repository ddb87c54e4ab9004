package dbl.play.academy.data.remote.model.schedule

import com.google.gson.annotations.SerializedName as b_2

/**
 * Day and times stay as raw strings, and coaches and course are single strings rather than lists.
 */
data class RescheduleClassResponse(
    @b_2("classroom_id")
    val id: Long,

    @b_2("classroom_day")
    val day: String,

    @b_2("classroom_start_time")
    val startTime: String,

    @b_2("classroom_end_time")
    val endTime: String,

    @b_2("classroom_coaches")
    val coaches: String,

    @b_2("classroom_courses")
    val course: String,

    @b_2("classrooms")
    val availableClasses: List<AvailableClass>
) {

    /**
     * Each candidate has its own name, day and times, but no course field.
     */
    data class AvailableClass(
        @b_2("classroom_id")
        val id: Long,

        @b_2("classroom_name")
        val name: String,

        @b_2("classroom_day")
        val day: String,

        @b_2("classroom_start_time")
        val startTime: String,

        @b_2("classroom_end_time")
        val endTime: String,

        @b_2("classroom_coaches")
        val coaches: String,
    )
}
