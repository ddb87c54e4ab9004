/*
 * Immutable screen state read by renderState. Page 1 triggers header setup, and newMessageCount
 * drives the unread badge.
 */
package chatroom

import app.once.UiState

data class ChatRoomState(
    val status: ChatRoomStatus,
    @JvmField val chatData: ChatRoomDataView?,
    @JvmField val chatRoomMessages: List<ChatMessage>?,
    val currentPage: Int,
    val newMessageCount: Int,
    val tncShowed: Boolean,
) : UiState
