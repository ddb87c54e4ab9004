package dbl.play.domain.inbox

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Holds the number of unread Inboxes.
 */
data class InboxUnreadCount(
  @JsonField("not_read_count")
  val unreadCount: Int,
)
