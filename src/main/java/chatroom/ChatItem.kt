package chatroom

/** An item of a loaded conversation page. */
typealias ChatItem = ChatMessage
