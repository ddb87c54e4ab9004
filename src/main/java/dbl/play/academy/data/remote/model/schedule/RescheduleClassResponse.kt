/*
 * Gson model for rescheduling a class. It holds the current classroom's id, day, times, coaches
 * and course, plus a list of classrooms read from the classrooms key. Every top-level JSON key
 * begins with classroom.
 */
package dbl.play.academy.data.remote.model.schedule

import com.google.gson.annotations.SerializedName

data class RescheduleClassResponse(
    @SerializedName("classroom_id")
    val id: Long,

    @SerializedName("classroom_day")
    val day: String,

    @SerializedName("classroom_start_time")
    val startTime: String,

    @SerializedName("classroom_end_time")
    val endTime: String,

    @SerializedName("classroom_coaches")
    val coaches: String,

    @SerializedName("classroom_courses")
    val course: String,

    @SerializedName("classrooms")
    val availableClasses: List<AvailableClass>
) {

    /**
     * Each listed classroom reuses the parent's key names, adds classroom_name and has no course
     * field.
     */
    data class AvailableClass(
        @SerializedName("classroom_id")
        val id: Long,

        @SerializedName("classroom_name")
        val name: String,

        @SerializedName("classroom_day")
        val day: String,

        @SerializedName("classroom_start_time")
        val startTime: String,

        @SerializedName("classroom_end_time")
        val endTime: String,

        @SerializedName("classroom_coaches")
        val coaches: String,
    )
}
