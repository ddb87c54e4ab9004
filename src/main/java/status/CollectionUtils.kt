package status

/** What the customer service screen is doing: idle, loading, or failed with a message. */
abstract class CollectionUtils(@JvmField val value: Int)
