/*
 * Holds one year's vote entries for a school as Gson reads them from JSON, each Item mapping
 * snake_case keys like candidate_id and vote_url to shorter property names.
 */
package dbl.play.domain.school

import com.google.gson.annotations.SerializedName

data class SchoolVotes(val year: Int, val items: List<Item>) {
    data class Item(
        val id: Long,
        @field:SerializedName("candidate_id") val candidateId: Long,
        val title: String,
        @field:SerializedName("logo_path") val logo: String,
        @field:SerializedName("voting_theme") val theme: String,
        val rank: Int?,
        val status: String,
        @field:SerializedName("status_color") val statusColor: String,
        @field:SerializedName("vote_url") val url: String?
    )
}
