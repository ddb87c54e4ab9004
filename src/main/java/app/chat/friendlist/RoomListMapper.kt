/*
 * Converts a RoomChatResponse from the data layer into the list's RoomListDataView. It copies
 * fields one to one and rebuilds the partner and product as this package's Sender and Product
 * types.
 */
package app.chat.friendlist

import dbl.play.chat.data.model.list.RoomChatResponse

fun toRoomListDataView(origin: RoomChatResponse): RoomListDataView {
    // partner is force-unwrapped, so a response without one throws NullPointerException. A null
    // product stays null, and a null isLocked or isPinned becomes false.
    return RoomListDataView(
        id = origin.id,
        name = origin.name,
        partner = Sender(
            id = origin.partner!!.id,
            name = origin.partner.name,
            avatar = origin.partner.avatar
        ),
        unreadCount = origin.unreadCount,
        lastMessage = origin.lastMessage,
        defaultLastMessage = origin.defaultLastMessage,
        createdAt = origin.createdAt,
        updatedAt = origin.updatedAt,
        updatedAtView = origin.updatedAtView,
        updatedAtUnix = origin.updatedAtUnix,
        isBlocked = origin.isBlocked,
        isReported = origin.isReported,
        product = origin.product?.let { Product(
            id = it.id,
            name = it.name,
            price = it.price,
            title = it.title,
            description = it.description,
            imageUrl = it.imageUrl
        ) },
        isLocked = origin.isLocked == true,
        isPinned = origin.isPinned == true
    )
}
