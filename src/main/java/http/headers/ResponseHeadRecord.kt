/*
 * Holds a response's send and receive times, whether it had a body, and its headers, and can write
 * them out as text. The reading constructor takes values from source in exactly the order writeTo
 * writes them: sent time, received time, body flag, header count, then one "name: value" line per
 * header.
 */
package http.headers

import Kg.J_2
import Kg.q_2
import Kg.r_2
import Zg.C_2
import Zg.D_2

class ResponseHeadRecord {
    val lazyFirst by lazy(LazyThreadSafetyMode.NONE, StoreCustomerAddress(this, 0))
    val lazySecond by lazy(LazyThreadSafetyMode.NONE, StoreCustomerAddress(this, 1))

    val sentAtMillis: Long

    val receivedAtMillis: Long

    val hasBody: Boolean

    val headers: r_2

    constructor(source: D_2) {
        sentAtMillis = source.J(Long.MAX_VALUE).toLong()
        receivedAtMillis = source.J(Long.MAX_VALUE).toLong()
        // Any stored count above zero marks a body, and writeTo always writes 1 or 0.
        hasBody = source.J(Long.MAX_VALUE).toInt() > 0
        val headersBuilder = q_2()
        val size = source.J(Long.MAX_VALUE).toInt()
        for (index in 0 until size) {
            // Each header line is stored as "name: value"
            val line = source.J(Long.MAX_VALUE)
            val colonIndex = line.indexOf(':')
            // A header line with no colon rejects the whole record with IllegalArgumentException.
            require(colonIndex != -1) { "Unexpected header: $line" }
            headersBuilder.c(line.substring(0, colonIndex).trim(), line.substring(colonIndex + 1))
        }
        headers = headersBuilder.d()
    }

    /**
     * Copies the same four fields directly from a live response; a non-null body field sets
     * hasBody.
     */
    constructor(response: J_2) {
        sentAtMillis = response.J
        receivedAtMillis = response.K
        hasBody = response.D != null
        headers = response.E
    }

    fun writeTo(sink: C_2) {
        sink.C(sentAtMillis)
        sink.u('\n'.toInt())

        sink.C(receivedAtMillis)
        sink.u('\n'.toInt())

        sink.C(if (hasBody) 1L else 0L)
        sink.u('\n'.toInt())

        val headers = headers
        sink.C(headers.size.toLong())
        sink.u('\n'.toInt())
        for (index in 0 until headers.size) {
            sink.B(headers.f(index))
            sink.B(": ")
            sink.B(headers.i(index))
            sink.u('\n'.toInt())
        }
    }
}
