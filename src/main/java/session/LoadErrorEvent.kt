package session

import errors.LoadError

/** A session's media data could not be loaded over UDP; the session may try again over TCP. */
class LoadErrorEvent(message: String?, cause: Throwable?) : LoadError(message, cause)
