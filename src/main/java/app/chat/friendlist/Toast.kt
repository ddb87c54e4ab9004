/*
 * Room list event that carries a single message string.
 */
package app.chat.friendlist

data class Toast(val message: String) : RoomListEvent()
