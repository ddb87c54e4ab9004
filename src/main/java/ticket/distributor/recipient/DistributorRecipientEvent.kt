package ticket.distributor.recipient

import app.once.UiEvent

/** What the recipient sheet is told once: a message, or the recipient picked. */
sealed class DistributorRecipientEvent : UiEvent
