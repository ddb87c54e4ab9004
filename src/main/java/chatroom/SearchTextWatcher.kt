/*
 * Text watcher whose behavior depends on kind, and only onTextChanged acts. Kind 0 treats target
 * as the chat binding and enables send for non-empty text. Any other kind treats target as the
 * location sheet and posts the selections whose text contains the input.
 */
package chatroom

import android.text.Editable
import android.text.TextWatcher
import app.location.ui.OnLocationListUpdated
import app.location.ui.SelectLocationBottomSheet
import dbl.play.chat.databinding.FragmentChatRoomBinding

class SearchTextWatcher: TextWatcher {
    private val kind: Int
    private val target: Any
    override fun afterTextChanged(p0: Editable?) {
        when (kind) { else -> Unit }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (kind) { else -> {} }
    }

    override fun onTextChanged(text: CharSequence?, startIndex: Int, lengthBefore: Int, lengthAfter: Int) {
        when (kind) {
            0 -> (target as FragmentChatRoomBinding).sendButton.isEnabled = !text.isNullOrEmpty()
            else -> {
                val vM = (target as SelectLocationBottomSheet).viewModel
                vM.setEvent(OnLocationListUpdated(locations = vM.selection.filter {
                    // Both sides are lowercased, so "PA" matches "Paris".
                    it.text.lowercase().contains(text.toString().lowercase())
                }))
            }
        }
    }

    constructor(kind:Int, target:Any) { this.kind = kind; this.target = target; }
}
