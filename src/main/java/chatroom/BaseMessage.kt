package chatroom

/** A chat item that a user wrote. */
sealed class BaseMessage : ChatMessage()
