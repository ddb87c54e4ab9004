package http

import java.util.regex.Pattern

/** The form of a media type: a type and a subtype, as in "text/plain". */
object FetchInboxSummaryState {

    @JvmField
    val PATTERN: Pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)")
}
