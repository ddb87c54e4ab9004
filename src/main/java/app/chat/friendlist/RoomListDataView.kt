/*
 * One chat room row for the list: partner, unread count, last message and timestamps, plus
 * optional product and block, report, lock and pin flags.
 */
package app.chat.friendlist

data class RoomListDataView(
    val id: Long,
    val name: String?,
    val partner: Sender,
    var unreadCount: Int,
    var lastMessage: String,
    val defaultLastMessage: String,
    val createdAt: String,
    val updatedAt: String,
    val updatedAtView: String,
    var updatedAtUnix: Long,
    val isBlocked: Boolean,
    val isReported: Boolean,
    val product: Product?,
    val isLocked: Boolean,
    val isPinned: Boolean
)
