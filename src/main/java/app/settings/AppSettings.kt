package app.settings

/**
 * The crash reporter's settings as the server sends them: how long they stay valid, what may be
 * collected and how many events and sessions are kept.
 */
data class AppSettings(
    val settingsVersion: Int,
    val cacheDurationSeconds: Int,
    val expiresAtMillis: Long,
    val collectReports: Boolean,
    val collectAnrs: Boolean,
    val maxCustomExceptionEvents: Int,
    val maxCompleteSessionsCount: Int
)
