package chatroom

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import dbl.play.chat.presentation.media.send.MediaSendActivity
import kotlinx.coroutines.launch

/**
 * Results of the chat room's launchers; kind picks one. 1 takes the image picked from the gallery
 * to the send screen, 2 opens the gallery once reading images is allowed, and 3 reloads the first
 * page after the send screen reports a sent image.
 */
class ChatRoomMenuHandler<O>(private val fragment: ChatRoomFragment, private val kind: Int) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        when (kind) {
            1 -> {
                // Nothing happens when the picker is closed without a choice.
                val uri = result as Uri? ?: return
                val context = fragment.context ?: return
                val intent = Intent(context, MediaSendActivity::class.java)
                    .putExtra("param_image_uri", uri.toString())
                    .putExtra("param_room_id", fragment.viewModel.conversationId)
                fragment.cropLauncher.launch(intent)
            }
            2 -> if (result == true) {
                fragment.galleryLauncher.launch("image/*")
            }
            else -> if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { conversationLoadHandler(viewModel, 1, true) }
            }
        }
    }
}
