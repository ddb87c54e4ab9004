/*
 * Holds one chat room's identity, optional partner, timestamps, type and posting flags, and its
 * Socket channel details. isBlocked is the only var, so it alone can change after construction.
 */
package chatroom

data class Conversation(
        val id: Long,
        val name: String,
        val thumbnail: String?,
        val partner: Sender?,
        val createdAt: String,
        val updatedAt: String,
        val updatedAtView: String,
        @JvmField var isBlocked: Boolean,
        @JvmField val isGroupChat: Boolean,
        val isAdminGroup: Boolean,
        val isPinned: Boolean,
        val isAiConversation: Boolean,
        val canUploadImage: Boolean,
        val onlyAdminCanPost: Boolean,
        val socket: Socket,
)
