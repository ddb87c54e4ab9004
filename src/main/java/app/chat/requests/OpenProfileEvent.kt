package app.chat.requests

/** Asks the screen to open the profile of the user [userId]. */
data class OpenProfileEvent(val userId: Long) : RoomRequestEvent()
