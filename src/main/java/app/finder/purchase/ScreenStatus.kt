package app.finder.purchase

/** The status of a list screen: its subclasses tell whether it is idle, fetching or empty. */
abstract class ScreenStatus
