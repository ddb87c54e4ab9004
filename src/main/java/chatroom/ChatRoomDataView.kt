package chatroom

/**
 * messages is a mutable list, so equality reflects its contents when compared.
 */
data class ChatRoomDataView(
    val conversation : Conversation,
    val messages : ArrayList<UserMessage>,
    val tncText : String?
)
