package lazy

import app.once.UiEvent

/** What the order summary dialog is told once an order was submitted. */
sealed class OrderSummaryEvent : UiEvent
