package app.tabs

import addson.purchase.AddsOnPurchaseDataView
import app.chat.friendlist.OpenChatRoom
import app.chat.friendlist.RoomFriendListFragment
import app.chat.friendlist.RoomListDataView
import app.chat.friendlist.ShowAddsOnPurchaseEvent

/**
 * Opens the chat room of a tapped row of the friends tab. The row's unread count is cleared first,
 * so the redraw that OpenChatRoom asks for at [position] shows it read. A locked room with a
 * product offers that product's unlock instead; a missing title is the product's name, a missing
 * description an empty string.
 */
class TabActionHandler(
    private val fragment: RoomFriendListFragment,
    private val kind: Int
) : (RoomListDataView, Int) -> Unit {

    override fun invoke(room: RoomListDataView, position: Int) {
        val product = room.product
        if (room.isLocked && product != null) {
            fragment.viewModel.setEvent(
                ShowAddsOnPurchaseEvent(
                    AddsOnPurchaseDataView(product.price, product.title ?: product.name, product.description ?: "", product.imageUrl)
                )
            )
            return
        }
        room.unreadCount = 0
        fragment.viewModel.setEvent(OpenChatRoom(room.id, position))
    }
}
