package dbl.play.vote.data.remote.model

import annotations.JsonField

data class VoteHistoryResponse(
    val id: Long,
    @field:JsonField("voting") val topic: Topic,
    @field:JsonField("voting_item") val item: Item,
    val price: Int,
    @field:JsonField("created_at") val date: String
) {
  data class Item(val id: Long, val title: String, @field:JsonField("thumbnail_path") val thumbnail: String)
  data class Topic(val id: Long, val name: String)

  /**
   * Pattern for the created_at string: 24-hour clock, no zone or fraction.
   */
  val dateFormat: String
    get() = "yyyy-MM-dd HH:mm:ss"
}
