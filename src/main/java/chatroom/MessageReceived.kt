package chatroom

// A received chat message together with the number of new messages.
data class MessageReceived (
    val roomChat : UserMessage,
    val newMessageCount : Int

): MessageListBase()
