package app.location.ui

/**
 * Sent by the sheet's primary button: the location is kept as it is, so the sheet tells its caller
 * and closes.
 */
object LocationSavedEvent : LocationEvent()
