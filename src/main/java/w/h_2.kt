package w

/** The markers of the sparse arrays. */
object h_2 {

    /** Stands in a value slot whose key was removed. */
    @JvmField
    val b = Any()
}
