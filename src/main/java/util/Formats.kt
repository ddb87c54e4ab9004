package util

import app.util.formatDate

/** [millis] since the epoch written in [pattern], such as "dd MMM yyyy". */
fun formatMillis(millis: Long, pattern: String): String = millis.formatDate(pattern)
