package app.vote2

/**
 * Sent when a signed-out user tries to vote: the first of the candidate dialog's two plain events, whose branch runs
 * the dialog's first callback (the topic screen's sign-in prompt).
 */
@JvmField
val LoginRequiredEvent: PurchaseEvent = DefaultPurchaseAction.first
