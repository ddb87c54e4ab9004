/*
 * Gson model of the vote summary list, holding one Summary per status with its name and total
 * votes.
 */
package dbl.play.vote.data.remote.model

import com.google.gson.annotations.SerializedName

data class VoteHomeResponse(
    @field:SerializedName("vote_summary") val summaries: List<Summary>
) {
  data class Summary(
      @field:SerializedName("status_id") val statusId: Long,
      val name: String,
      @field:SerializedName("total_vote") val totalVotes: Int
  )
}
