package chatroom

/** The conversation changed as a whole; the list is refreshed. */
object RoomActionEvent : MessageListBase()

/** The other side was notified; the screen updates its indicators. */
object NotifyEvent : MessageListBase()

/** A page of messages was loaded. */
object CounterViewModel : MessageListBase()

/** The user tapped a sender; that user's profile opens. */
data class OpenProfile(val userId: Long) : MessageListBase()

/** A message for the user, shown as a toast. */
data class ToastMessage(val message: String) : MessageListBase()
