package async

/**
 * Marks a handler that callbacks are dispatched through.
 */
interface HandlerCallback
