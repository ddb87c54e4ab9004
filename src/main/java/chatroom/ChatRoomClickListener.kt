package chatroom

import android.Manifest
import android.os.Build
import android.view.View

/**
 * Clicks of the chat room's header and input row; kind picks one. 0 (the title) and 3 (the
 * picture) open the other member's profile in a one-to-one chat, 1 leaves the screen with its
 * result, and 2 asks for the permission to read images before the gallery opens.
 */
class ChatRoomClickListener(private val fragment: ChatRoomFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> fragment.finishWithResult()
            2 -> {
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                fragment.permissionLauncher.launch(permission)
            }
            else -> {
                val viewModel = fragment.viewModel
                val conversation = viewModel.currentState.chatData?.conversation ?: return
                // A group chat has no single member to show.
                val partner = conversation.partner
                if (!conversation.isGroupChat && partner != null) {
                    viewModel.setEvent(OpenProfile(partner.id))
                }
            }
        }
    }
}
