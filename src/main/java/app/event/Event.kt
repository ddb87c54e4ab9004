package app.event

/** A status or event that a screen's state carries for its view to show. */
abstract class Event
