package Kg

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink

/**
 * A request body read from a file when it is sent. [kind] 0, the only one the app uses, is the
 * file's bytes as they are. Hands on to OkHttp's file body.
 */
class E_2(contentType: MediaType?, file: File, @JvmField val kind: Int) : RequestBody() {
    private val body = file.asRequestBody(contentType)

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        body.writeTo(sink)
    }
}
