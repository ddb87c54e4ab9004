package dash

import android.net.Uri
import com.google.android.exoplayer2.upstream.ParsingLoadable
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import util.Utils

/**
 * Reads the server time that a DASH manifest's http-iso timing element points at: the first line
 * of the answer, an ISO-8601 date-time such as "2014-06-19T23:07:42.123Z", in milliseconds since
 * the epoch.
 */
class IsoDateParser : ParsingLoadable.Parser<Long> {
    override fun parse(uri: Uri, inputStream: InputStream): Long {
        val firstLine = BufferedReader(InputStreamReader(inputStream)).readLine()
        return Utils.parseDateTime(firstLine?.trim())
    }
}
