package callbacks

/**
 * Marks a handler that a task's results are passed through.
 */
interface ResultHandler
