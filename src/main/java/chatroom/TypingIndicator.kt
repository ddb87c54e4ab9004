package chatroom

/** The list item shown while the other side types. */
typealias TypingIndicator = Typing
