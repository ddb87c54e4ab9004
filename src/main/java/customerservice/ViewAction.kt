package customerservice

/** The user pressed the screen's submit button; the screen hands it to its view model. */
object ViewAction
