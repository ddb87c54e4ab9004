package source

/** Marks what hands events on to a dispatcher that holds it. */
interface EventSource
