/*
 * Gson model of one vote-history entry, mapping snake_case JSON keys to topic, item, price and
 * date.
 */
package dbl.play.vote.data.remote.model

import com.google.gson.annotations.SerializedName

data class VoteHistoryResponse(
    val id: Long,
    @field:SerializedName("voting") val topic: Topic,
    @field:SerializedName("voting_item") val item: Item,
    val price: Int,
    @field:SerializedName("created_at") val date: String
) {
  data class Item(val id: Long, val title: String, @field:SerializedName("thumbnail_path") val thumbnail: String)
  data class Topic(val id: Long, val name: String)

  /**
   * Date pattern for the created_at string; nothing in this class applies it.
   */
  val dateFormat: String
    get() = "yyyy-MM-dd HH:mm:ss"
}
