package chatroom

import android.view.View

/**
 * Opens a long-pressed message's options over the chat room: the dialog gets the message, the
 * screen as its anchor, the pressed view's edges on screen as its offsets, and whether sender names
 * are shown.
 */
class ChatRoomOptionsHandler(
    private val anchorHolder: AnchorHolder,
    private val fragment: ChatRoomFragment,
) : (UserMessage, View, Boolean) -> Unit {

    override fun invoke(message: UserMessage, view: View, showNames: Boolean) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val dialog = ChatOptionDialog().apply {
            data = message
            anchor = anchorHolder
            leftOffset = location[0]
            topOffset = location[1]
            rightOffset = location[0] + view.width
            bottomOffset = location[1] + view.height
            showColors = showNames
        }
        dialog.show(fragment.childFragmentManager, "chat-option")
    }
}
