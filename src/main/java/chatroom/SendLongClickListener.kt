/*
 * Long-click handler for a user-message row. With non-empty text, it hides the soft keyboard from
 * the row's window and launches delayedLayoutJob on the lifecycle scope. After 200 ms, that job
 * hands the message and its layout to the listener on the main thread.
 */
package chatroom

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import coroutines.CoroutineLauncher
import dbl.play.chat.databinding.UserMessageBinding

class SendLongClickListener(
    private val state: UserMessage,
    private val keyboardHelper: ImagePreviewViewHolder,
    private val binding: UserMessageBinding,
    private val lifecycleOwner: LifecycleCoroutineScope,
    private val listener: (UserMessage, ConstraintLayout, Boolean) -> Unit,
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        // Empty text skips the keyboard call and the launch, yet the click is still consumed.
        if (state.message.length > 0) {
            binding.root.let { helper ->
                // Hide the soft keyboard before showing the message actions
                val inputMethodManager =
                    helper.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(helper.windowToken, 0)
                // The delay runs inside this coroutine, so the click callback returns at once.
                CoroutineLauncher.launch(lifecycleOwner) {
                    delayedLayoutJob(listener, state, binding)
                }
            }
        }
        // Returning true consumes the long click, so no ordinary click follows.
        return true
    }
}
