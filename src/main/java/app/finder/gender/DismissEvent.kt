package app.finder.gender

/** Closes the gender sheet. */
object DismissEvent : ProfileEvent()
