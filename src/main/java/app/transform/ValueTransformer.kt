package app.transform

/** Turns one value into another. */
interface ValueTransformer {
    fun apply(t: Any?): Any?
}
