package vote.history

import app.once.UiEvent

/** A one-off event of the vote history screen. */
abstract class VoteHistoryEvent : UiEvent
