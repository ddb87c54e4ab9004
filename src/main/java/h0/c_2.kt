package h0

/** Is handed an error, and answers with a value in its place or throws it. */
interface c_2 {
    fun t(error: b_2): Any?
}
