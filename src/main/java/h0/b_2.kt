package h0

/** An error that a [c_2] is handed. */
open class b_2 : Exception()
