package app.coroutine.internal

/**
 * Gathers the work that a [SuspendAction] registers for the items of [onSetPhase]: each block it adds
 * to [suspendContinuations] runs later, in order, once the action has returned.
 */
class ResultCollector<T>(
    val onSetPhase: List<T>,
    val suspendContinuations: MutableList<suspend () -> Unit>,
)
