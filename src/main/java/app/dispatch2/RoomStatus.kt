package app.dispatch2

/** The status of a chat room held in a [app.model.ChatRoomState]. */
class RoomStatus
