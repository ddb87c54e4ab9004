package app.dispatch2

/** The chat room a [app.model.ChatRoomState] holds. */
class Room
