package dbl.play.vote.data.remote.model

import annotations.JsonField

data class VoteHomeResponse(
    @field:JsonField("vote_summary") val summaries: List<Summary>
) {
  /**
   * One entry of the vote_summary array, keyed by status id.
   */
  data class Summary(
      @field:JsonField("status_id") val statusId: Long,
      val name: String,
      @field:JsonField("total_vote") val totalVotes: Int
  )
}
