package vote.history

/** The history could not be loaded: the screen offers to try again. */
object AddressUpdatedEvent : VoteHistoryEvent()
