/*
 * Gson model of a leave date range. start_date and end_date arrive as strings and are not parsed
 * here.
 */
package dbl.play.academy.data.remote.model.leave

import com.google.gson.annotations.SerializedName

data class LeaveAvailableDateResponse(
    val id: Long,
    val name: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String
)
