package parsing

import android.net.Uri
import java.io.IOException
import java.io.InputStream

/**
 * Turns the body loaded from [uri] into its model object.
 */
interface ResponseParser {
    @Throws(IOException::class)
    fun parse(uri: Uri, inputStream: InputStream): Any?
}
