package tasks

/** A task whose result type is not known to the code that chains it. */
typealias PendingTask = Result<Any?>

/** A finished task, read for its outcome. */
typealias TaskResult = Result<*>
