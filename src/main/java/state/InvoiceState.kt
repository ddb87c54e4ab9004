package state

/** The steps a camera goes through, in order: off, engine started, surface bound, preview running. */
enum class InvoiceState {
    OFF, ENGINE, BIND, PREVIEW;

    /** True when this step is [other] or a later one. */
    fun isAtLeast(other: InvoiceState): Boolean = ordinal >= other.ordinal
}
