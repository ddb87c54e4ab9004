/*
 * Hands the message, the binding's layoutMessage container and the caller's flag straight to the
 * listener.
 */
package chatroom

import androidx.constraintlayout.widget.ConstraintLayout
import dbl.play.chat.databinding.ImageMessageBinding

@Suppress("FunctionName")
internal fun constraintLayoutMessageJob(listener: (UserMessage, ConstraintLayout, Boolean) -> Unit, state: UserMessage, binding: ImageMessageBinding, b: Boolean) {
    listener.invoke(state, binding.layoutMessage, b)
}
