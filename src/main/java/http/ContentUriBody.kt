package http

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.FileNotFoundException

/** The content a URI stands for, uploaded as it is read from its provider. */
class ContentUriBody(private val resolver: ContentResolver, private val uri: Uri) : RequestBody() {

    override fun contentType(): MediaType? = resolver.getType(uri)?.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        val input = resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.source().use { sink.writeAll(it) }
    }
}
