package Kg

import okhttp3.Headers

/** Builds [r_2] headers: [c] adds one, as it was stored, [d] gives the headers. */
class q_2 {
    private val builder = Headers.Builder()

    fun c(name: String, value: String) {
        builder.addUnsafeNonAscii(name, value)
    }

    fun d(): r_2 = r_2(builder.build())
}
