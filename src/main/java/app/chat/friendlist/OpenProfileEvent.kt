package app.chat.friendlist

/** Asks the screen to open the profile of the user [userId]. */
data class OpenProfileEvent(val userId: Long) : RoomListEvent()
