package media

import java.util.regex.Pattern

/**
 * A parsed MIME type such as "text/plain; charset=utf-8": the whole string, its lower-case type,
 * and the parameters as names and values in turn.
 */
class MediaType(
    private val mediaType: String,
    val type: String,
    val parameterNamesAndValues: Array<String?>,
) {

    override fun toString(): String = mediaType

    override fun equals(other: Any?): Boolean = other is MediaType && other.mediaType == mediaType

    override fun hashCode(): Int = mediaType.hashCode()

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        /** The type and subtype at the start of the string. */
        @JvmField
        val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        /** One parameter: a name and a value that is a token or a quoted string, or nothing. */
        @JvmField
        val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
