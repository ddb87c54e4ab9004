package holder

import kotlinx.coroutines.flow.MutableStateFlow

/** A value waiting for a result: it is applied to [state] on success, or always with [alwaysApply]. */
class ResultHolder(
    @JvmField val state: MutableStateFlow<Any?>,
    @JvmField val pendingValue: Any?,
    @JvmField val alwaysApply: Boolean,
)
