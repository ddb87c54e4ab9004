package app.dispatch2

/** The settings of a chat room held in a [app.model.ChatRoomState]. */
class FetchHomeItemState
