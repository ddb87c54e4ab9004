/*
 * Long-click handler for an image-message row. When the message text is non-empty, it hides the
 * soft keyboard from the row's window. It then launches openChatRoom on the given lifecycle scope
 * with the listener, message, binding and flag.
 */
package chatroom

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import coroutines.CoroutineLauncher
import dbl.play.chat.databinding.ImageMessageBinding

class ChatLongClickListener(
    private val state: UserMessage,
    private val keyboardHelper: ImageViewHolder,
    private val binding: ImageMessageBinding,
    private val lifecycleOwner: LifecycleCoroutineScope,
    private val listener: (UserMessage, ConstraintLayout, Boolean) -> Unit,
    private val flag: Boolean,
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        // An empty message gets no keyboard hiding and no launch, but the click is still consumed
        // below.
        if (state.message.length > 0) {
            binding.root.let { helper ->
                // Hide the soft keyboard before showing the message actions
                val inputMethodManager =
                    helper.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(helper.windowToken, 0)
                // openChatRoom runs in a coroutine started through CoroutineLauncher on the
                // lifecycle scope, not directly inside the click callback.
                CoroutineLauncher.launch(lifecycleOwner) { openChatRoom(listener, state, binding, flag) }
            }
        }
        // Returning true tells Android the long click is consumed, so no ordinary click follows
        // it, even for an empty message.
        return true
    }
}
