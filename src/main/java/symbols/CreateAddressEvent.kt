package symbols

/** Marks a value that is null where a holder can't store null. */
object CreateAddressEvent {
    @JvmField
    val NULL = Any()
}
