/*
 * Gson model for a report: its stage, period, and the file_path value exposed as downloadUrl.
 */
package dbl.play.academy.data.remote.model.reports

import com.google.gson.annotations.SerializedName

data class ReportResponse(
    val id: Long,
    val stage: Stage,
    val period: String,

    @SerializedName("file_path")
    val downloadUrl: String
) {
    data class Stage(
        val id: Int,
        val name: String
    )
}
