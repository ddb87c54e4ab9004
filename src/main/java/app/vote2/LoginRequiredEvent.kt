package app.vote2

/**
 * Sent when a signed-out user tries to vote.
 */
object LoginRequiredEvent : PurchaseEvent() {
    override fun toString() = "LoginRequired"
}
