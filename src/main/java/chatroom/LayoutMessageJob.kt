/*
 * Passes the message and the binding's layoutMessage view to the listener, always with false as
 * the flag.
 */
package chatroom

import androidx.constraintlayout.widget.ConstraintLayout
import dbl.play.chat.databinding.UserMessageBinding

@Suppress("FunctionName")
internal fun layoutMessageJob(listener: (UserMessage, ConstraintLayout, Boolean) -> Unit, state: UserMessage, binding: UserMessageBinding) {
    listener.invoke(state, binding.layoutMessage, false)
}
