package dbl.play.domain.school

import com.google.gson.annotations.SerializedName as b_2

data class SchoolVotes(val year: Int, val items: List<Item>) {
    /**
     * rank and url are nullable, so an entry may lack a position or a link.
     */
    data class Item(
        val id: Long,
        @field:b_2("candidate_id") val candidateId: Long,
        val title: String,
        @field:b_2("logo_path") val logo: String,
        @field:b_2("voting_theme") val theme: String,
        val rank: Int?,
        val status: String,
        @field:b_2("status_color") val statusColor: String,
        @field:b_2("vote_url") val url: String?
    )
}
