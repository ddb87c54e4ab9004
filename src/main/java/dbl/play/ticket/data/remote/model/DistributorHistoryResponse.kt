/*
 * Gson model of one distributor history entry.
 */
package dbl.play.ticket.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class DistributorHistoryResponse(
    val id: Long,
    val user: User,
    @field:JsonField("created_at")
    val createdAt: String
) {
    /**
     * Getter without backing field, so Gson neither reads nor fills it.
     */
    val dateFormat: String
        get() = "yyyy-MM-dd"

    data class User(
        val id: Long,
        val name: String
    )
}
