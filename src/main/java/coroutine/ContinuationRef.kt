package coroutine

/** The continuation a suspending collect resumes. */
typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>
