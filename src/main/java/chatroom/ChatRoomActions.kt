package chatroom

import android.content.Intent
import androidx.lifecycle.viewModelScope
import dbl.play.chat.presentation.media.preview.MediaPreviewActivity
import kotlinx.coroutines.launch

/**
 * The chat room's list and back actions; kind picks one. 0 loads the next page of older messages
 * (the listener counts pages from 1, the first page being loaded already), 3 leaves the screen with
 * its result, 4 unblocks the conversation when its system message is tapped, and 5 opens a tapped
 * image full screen.
 */
class ChatRoomActions(private val fragment: ChatRoomFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> {
                val page = arg as Int
                viewModel.viewModelScope.launch { conversationLoadHandler(viewModel, page + 1, false) }
            }
            3 -> fragment.finishWithResult()
            4 -> if (arg is SystemMessage) {
                viewModel.viewModelScope.launch { joinConversationJob(viewModel) }
            }
            else -> {
                val message = arg as UserMessage
                // Without a context, for example while detached, nothing opens.
                val context = fragment.context ?: return
                val intent = Intent(context, MediaPreviewActivity::class.java)
                    .putExtra("param_image_url", message.imageUrl)
                fragment.startActivity(intent)
            }
        }
    }
}
