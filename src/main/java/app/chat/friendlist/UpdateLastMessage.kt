/*
 * Room list event carrying a new last message and optional list position.
 */
package app.chat.friendlist

data class UpdateLastMessage(val position: Int?, val lastMessage: String) : RoomListEvent()
