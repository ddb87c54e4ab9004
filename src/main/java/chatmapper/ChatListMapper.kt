package chatmapper

import dbl.play.chat.data.model.list.RoomChatResponse
import dbl.play.chat.data.model.list.SocketChatListResponse

/** Turns a chat list update from the socket into the chat list's row for that conversation. */
object ChatListMapper {

    /**
     * The conversation's fields, with its new message as the last message: the message as shown
     * (messageView) and as sent. Reports, products and locks are not part of a socket update.
     */
    @JvmStatic
    fun toRoomChatResponse(response: SocketChatListResponse): RoomChatResponse = with(response.conversation) {
        RoomChatResponse(
            id = id,
            name = name,
            thumbnail = thumbnail,
            socket = socket,
            partner = partner,
            lastMessage = response.message.messageView,
            defaultLastMessage = response.message.message,
            createdAt = createdAt,
            updatedAt = updatedAt,
            updatedAtView = updatedAtView,
            updatedAtUnix = updatedAtUnix,
            isBlocked = isBlocked,
            isReported = false,
            isGroupChat = isGroupChat,
            product = null,
            isLocked = null,
            isPinned = isPinned
        )
    }
}
