package errors

/** A request to another process that got no answer in time. */
class RequestTimeoutException(message: String?, cause: Throwable?) : Exception(message, cause)
