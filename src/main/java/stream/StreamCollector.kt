package stream

/** Takes the values of a stream one by one (a coroutine flow's collector). */
typealias StreamCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
