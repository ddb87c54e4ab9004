package chatroom

import android.view.View
import dbl.play.chat.databinding.FragmentChatRoomBinding

/**
 * Clicks on the chat room's views; kind 4 is the jump-to-newest control, which scrolls the list to
 * its newest message (position 0 in the reversed list) and hides itself.
 */
class BindingClickAction(private val kind: Int, private val binding: FragmentChatRoomBinding) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            4 -> {
                binding.chatroomList.smoothScrollToPosition(0)
                binding.chatroomPageScroll.visibility = View.GONE
            }
        }
    }
}
