package messaging

/** A topic subscription change: "S" subscribes and "U" unsubscribes, as queued for the server. */
class TopicOperation(val operation: String, val topic: String) {

    /** The form the pending queue stores, such as "S!general". */
    val serialized: String = "$operation!$topic"
}
