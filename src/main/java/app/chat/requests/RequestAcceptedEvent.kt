package app.chat.requests

/** The request of the user [userId] was accepted. */
data class RequestAcceptedEvent(val userId: Long) : RoomRequestEvent()
