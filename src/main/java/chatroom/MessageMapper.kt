/*
 * Copies a network message response field by field into a UserMessage, rebuilding the nested
 * sender as a new Sender with only its id, name and avatar.
 */
package chatroom

import dbl.play.chat.data.model.message.MessageResponse

fun toChatMessage(response: MessageResponse): UserMessage = with(response) {
    return UserMessage(
        id = id,
        message = message,
        messageView =messageView,
        imageUrl = imageUrl,
        createdAtView = createdAtView,
        createdAt = createdAt,
        updatedAt = updatedAt,
        sender = Sender(
            id = sender.id,
            name = sender.name,
            avatar = sender.avatar),
        createdAtUnix = createdAtUnix,
        isFirstMessageOfDay = isFirstMessageOfDay
    )}
