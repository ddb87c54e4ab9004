package Kg

import okhttp3.Headers

/**
 * A response's headers in order: [f] the name and [i] the value at an index. Hands on to OkHttp's
 * [Headers].
 */
class r_2(@JvmField val headers: Headers) {
    val size: Int
        get() = headers.size

    fun f(index: Int): String = headers.name(index)

    fun i(index: Int): String = headers.value(index)
}
