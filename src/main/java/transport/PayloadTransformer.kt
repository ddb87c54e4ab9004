package transport

/** Turns an event into what a transport sends. */
interface PayloadTransformer {
    fun apply(throwable: Any?): Any?
}
