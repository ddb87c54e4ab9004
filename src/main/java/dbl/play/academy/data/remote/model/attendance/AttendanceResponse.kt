/*
 * Gson reads the attendance reply into these types: the JSON key summary fills summaries, and the
 * classroom_ and attendance_ keys of each record map to shorter property names. Nesting the types
 * lets one parse fill the whole reply.
 */
package dbl.play.academy.data.remote.model.attendance

import com.google.gson.annotations.SerializedName

data class AttendanceResponse(
    @SerializedName("summary")
    val summaries: List<Summary>,
    val attendances: List<Attendance>
) {
    data class Summary(
        val id: Int,
        val name: String,
        val total: Int
    ) {
        /**
         * These are plain Int constants, and nothing in this class reads them or ties them to id.
         */
        companion object {
            const val TYPE_ATTENDED = 1
            const val TYPE_SCHEDULED = 2
            const val TYPE_ABSENT = 3
            const val TYPE_TOTAL = 4
        }
    }

    /**
     * One class session. Scan-in and scan-out are nullable, so a session with no scan still
     * parses.
     */
    data class Attendance(
        @SerializedName("classroom_id")
        val classId: Long,
        @SerializedName("classroom_name")
        val name: String,
        @SerializedName("classroom_start_time")
        val startTime: Long,
        @SerializedName("classroom_end_time")
        val endTime: Long,
        @SerializedName("classroom_coaches")
        val coaches: String,
        @SerializedName("attendance_scan_in")
        val scanIn: String?,
        @SerializedName("attendance_scan_out")
        val scanOut: String?,
        @SerializedName("attendance_status")
        val status: Status,
        @SerializedName("can_reschedule")
        val canReschedule: Boolean
    ) {
        data class Status(
            val id: Int,
            val name: String
        )
    }
}
