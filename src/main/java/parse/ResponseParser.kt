package parse

import android.net.Uri
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.util.Util
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Reads the server time a streaming manifest points at: the first line of the answer, as an
 * xs:dateTime, in milliseconds since the epoch. [kind] 25 is that time format.
 */
class ResponseParser(val kind: Int) : ParsingLoadable.Parser<Long> {
    override fun parse(uri: Uri, inputStream: InputStream): Long {
        val firstLine = BufferedReader(InputStreamReader(inputStream)).readLine()
        return Util.parseXsDateTime(firstLine)
    }
}
