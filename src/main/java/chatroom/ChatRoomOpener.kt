/*
 * Suspends for 200 ms in the calling coroutine, then runs constraintLayoutMessageJob on the main
 * dispatcher with the same arguments. Cancelling during the delay means the job never runs.
 */
package chatroom

import androidx.constraintlayout.widget.ConstraintLayout
import dbl.play.chat.databinding.ImageMessageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun openChatRoom(
    onLongClickListener: (UserMessage, ConstraintLayout, Boolean) -> Unit,
    message: UserMessage,
    itemBinding: ImageMessageBinding,
    showNames: Boolean,
) {
    delay(timeMillis = 200L)

    withContext(Dispatchers.Main) {
        constraintLayoutMessageJob(onLongClickListener, message, itemBinding, showNames)
    }
}
