package academy.reschedule

import app.once.UiEvent

/** What the reschedule history screen is told to do once. */
sealed class RescheduleHistoryEvent : UiEvent

/** A later page failed: its message is shown as a toast. */
data class ShowToastEvent(val message: String) : RescheduleHistoryEvent()
