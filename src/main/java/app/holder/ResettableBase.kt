package app.holder

/** A holder whose value can be cleared, such as when the screen it serves goes away. */
abstract class ResettableBase {
    abstract fun reset()
}
