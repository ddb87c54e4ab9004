package state

/** A session that a screen's queued actions run in once it is open. */
interface Session
