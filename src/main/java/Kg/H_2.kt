package Kg

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink

/** A request body; hands on to OkHttp's [RequestBody], and can write into a [Zg.j] buffer too. */
class H_2(private val body: RequestBody) : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        body.writeTo(sink)
    }

    fun writeTo(buffer: Zg.j) {
        body.writeTo(buffer.buffer)
    }

    companion object {
        /** A body holding [content] in UTF-8, of the given type. */
        @JvmStatic
        fun create(contentType: MediaType?, content: String): H_2 = H_2(content.toRequestBody(contentType))
    }
}
