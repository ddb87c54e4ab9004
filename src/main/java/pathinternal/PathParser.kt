package pathinternal

import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

/**
 * Reads a path written to a buffer as UTF-8 text.
 */
object PathParser {
    /** Consumes the buffer; with [normalize], "." and ".." segments are resolved. */
    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
