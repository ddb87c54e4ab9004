package app.chat.friendlist

import app.once.UiEvent

/** A one-off event of the friend room list screen. */
abstract class RoomListEvent : UiEvent
