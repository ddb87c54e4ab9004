package stream

/** Where a stream's values come from: a coroutine flow. */
typealias StreamSource = kotlinx.coroutines.flow.Flow<Any?>
