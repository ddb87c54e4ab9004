package messaging

import java.util.ArrayDeque

/**
 * Stand-in for the Firebase messaging part that subscribes the device to topics. The messaging
 * server cannot be reached, so operations stay queued in [store], each with the completion
 * source that waits on it, and a sync changes nothing.
 */
class TopicSubscriber {

    @JvmField
    val store = Store()

    private val pending = HashMap<String, MutableList<Any>>()

    @Synchronized
    fun enqueue(operation: TopicOperation, source: Any) {
        pending.getOrPut(operation.serialized) { ArrayList() }.add(source)
    }

    /** Syncs the queued operations when a sync is possible; without the server none is. */
    fun syncIfNeeded(): Boolean = false

    /** The queue of operations not yet sent to the server, oldest first. */
    class Store {
        @JvmField
        val queue = ArrayDeque<String>()
    }
}
