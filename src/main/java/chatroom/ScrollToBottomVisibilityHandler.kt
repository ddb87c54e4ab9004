package chatroom

import android.view.View
import dbl.play.chat.databinding.FragmentChatRoomBinding

/**
 * Shows the jump-to-newest control while the list moves toward older messages and hides it when it
 * moves back toward the newest.
 */
class ScrollToBottomVisibilityHandler(
    private val binding: FragmentChatRoomBinding,
    private val fragment: ChatRoomFragment,
) : (Boolean) -> Unit {

    override fun invoke(towardOlder: Boolean) {
        // The view may already be gone when a late scroll event arrives.
        if (fragment.view == null) return
        binding.chatroomPageScroll.visibility = if (towardOlder) View.VISIBLE else View.GONE
    }
}
