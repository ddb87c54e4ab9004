package dbl.play.domain.inbox

import com.google.gson.annotations.SerializedName as JsonField

data class Inbox(
  val id: Long,
  val title: String,
  val summary: String,
  val description: String?,
  @JsonField("featured_image_path")
  val image: String?,
  @JsonField("created_at")
  val createdAt: String,
  @JsonField("is_read")
  private val isRead: Int,
  @JsonField("button_text")
  val buttonText: String?,
  val link: String?,
) {
  /** A preset date format for Inboxes. */
  val dateFormat get() = "yyyy-MM-dd HH:mm:ss"

  val hasBeenRead get() = isRead == 1
}
