package app.tasks

import tasks.Result

/** Makes a value from a task once it has completed; a failure throws. */
interface TaskContinuation {
    fun fetchRegistrationId(p0: Result<*>): Any
}
