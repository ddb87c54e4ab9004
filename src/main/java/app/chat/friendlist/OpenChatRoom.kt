/*
 * Room list event asking to open a room, with optional list position.
 */
package app.chat.friendlist

data class OpenChatRoom(val roomId: Long, val position: Int?) : RoomListEvent()
