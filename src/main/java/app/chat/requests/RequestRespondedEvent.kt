package app.chat.requests

/** The request of the user [userId] was answered with a refusal. */
data class RequestRespondedEvent(val userId: Long) : RoomRequestEvent()
