package dbl.play.academy.data.remote.model.leave

import com.google.gson.annotations.SerializedName as b_2

/**
 * Dates stay as raw strings, so callers must parse them before comparing.
 */
data class LeaveAvailableDateResponse(
    val id: Long,
    val name: String,
    @b_2("start_date")
    val startDate: String,
    @b_2("end_date")
    val endDate: String
)
