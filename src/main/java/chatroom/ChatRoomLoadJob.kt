/*
 * Fetches the current room by id; an error shows its message, if any, as a toast, and a success
 * marks the room read.
 */
package chatroom

import dbl.play.core.domain.DataResult

suspend fun ConversationViewModel.ChatRoomLoadJob() {
    val result = repository.fetchRoomById(conversationId)
    when (result) {
        is DataResult.Error -> result.message?.let { setEvent(ToastMessage(it)) }
        is DataResult.Success -> ConversationViewModel.markRead(this)
    }
}
