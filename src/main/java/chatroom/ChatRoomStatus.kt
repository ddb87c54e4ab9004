package chatroom

/** Whether the chat room is loading a page (IDLE until it answers) or ready for the next one. */
enum class ChatRoomStatus {
    IDLE,
    Ready
}
