/*
 * Waits 200 ms, then switches to the main dispatcher to hand the message and its layoutMessage
 * container to the listener with the flag false.
 */
package chatroom

import androidx.constraintlayout.widget.ConstraintLayout
import dbl.play.chat.databinding.UserMessageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal suspend fun delayedLayoutJob(
    listener: (UserMessage, ConstraintLayout, Boolean) -> Unit,
    state: UserMessage,
    binding: UserMessageBinding,
) {
    delay(200L)
    withContext(Dispatchers.Main) { layoutMessageJob(listener, state, binding) }
}
