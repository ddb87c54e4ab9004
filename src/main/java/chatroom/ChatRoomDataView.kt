package chatroom

/**
 * messages is a list, so equality reflects its contents when compared.
 */
data class ChatRoomDataView(
    @JvmField val conversation : Conversation,
    val messages : List<ChatItem>,
    val tncText : String?
)
