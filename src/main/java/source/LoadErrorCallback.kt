package source

/** Marks the listener of a streaming session that is told when the session fails to load or play. */
interface LoadErrorCallback
