package chatroom

/** The conversation was blocked and a system message added; the list scrolls to the newest. */
object RoomActionEvent : MessageListBase()

/** A message was sent; the list scrolls to the newest. */
object NotifyEvent : MessageListBase()

/** The user tapped a sender; that user's profile opens. */
data class OpenProfile(val userId: Long) : MessageListBase()

/** A message for the user, shown as a toast. */
data class ToastMessage(val message: String) : MessageListBase()
