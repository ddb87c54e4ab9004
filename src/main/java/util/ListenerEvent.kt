package util

/** An event handed to each listener of a set. */
interface ListenerEvent {
    fun invoke(p1: Any?)
}
