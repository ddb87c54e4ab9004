package events

/** A listener a client registers for its events. */
interface EventListener
