package http.headers

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Reads a value of a cached response's headers when it is first asked for: kind 0 the cache
 * control, any other kind the content type.
 */
class StoreCustomerAddress(private val record: ResponseHeadRecord, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val headers = record.headers
        if (kind == 0) {
            val builder = Headers.Builder()
            for (index in 0 until headers.size) {
                builder.add(headers.f(index), headers.i(index))
            }
            return CacheControl.parse(builder.build())
        }
        for (index in 0 until headers.size) {
            if (headers.f(index).equals("Content-Type", ignoreCase = true)) {
                return headers.i(index).trim().toMediaTypeOrNull()
            }
        }
        return null
    }
}
