package app.schoolnews

/**
 * What the school news screen asks its view model for.
 */
sealed class SchoolNewsIntent {
    /** Load the given page of news; page 1 starts over. */
    data class LoadNewsIntent(val page: Int) : SchoolNewsIntent()
}
