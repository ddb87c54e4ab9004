package app.school

/**
 * An entry of a mixed list of headers and entries, known by its entry id.
 */
data class ListEntry(val entryId: Long) : IdHolder(entryId)
