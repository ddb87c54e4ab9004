package async

import tasks.Result

/**
 * A task whose result is still to come.
 */
typealias PendingResult = Result<Any?>
