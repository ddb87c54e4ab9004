package app.groupchat

/** A group chat room as the room list shows it. The unread count is cleared when the room is opened. */
data class GroupRoomData(
    val id: Long,
    val name: String,
    val thumbnail: String,
    var unreadCount: Int,
    val lastMessage: String,
    val lastMessage2: String,
    val createdAt: String,
    val updatedAt: String,
    val updatedAtView: String,
    val updatedAtUnix: Long,
    val isBlocked: Boolean,
    val isReported: Boolean
)
