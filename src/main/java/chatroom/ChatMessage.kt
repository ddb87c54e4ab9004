package chatroom

/** An item of the chat room list: a user's message, a system notice, the terms, or someone typing. */
sealed class ChatMessage
