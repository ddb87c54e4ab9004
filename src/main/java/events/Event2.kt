package events

import app.event.Event
import state.ViewStatus

/** Parent of the fixed statuses a screen's state can be in: the list's page statuses and a dialog's. */
abstract class Event2 : Event(), ViewStatus
