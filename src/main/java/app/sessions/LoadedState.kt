package app.sessions

/**
 * The logger that session events are handed to once they are encoded.
 */
interface LoadedState
