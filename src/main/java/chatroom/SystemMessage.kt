package chatroom

/** A notice from the app in the conversation, such as the blocked-friend line, stamped with its time. */
data class SystemMessage(val createdAtUnix: Long) : ChatMessage()
