package app.interests

/** Closes the interest sheet. */
object Dismiss : InterestEvent()
