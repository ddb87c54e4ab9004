package app.chat.requests

import app.once.UiEvent

/** A one-off event of the room request list screen. */
abstract class RoomRequestEvent : UiEvent
