package app.home

/** Whether the home screen is verifying a live stream purchase. */
enum class SchoolFlag {
    IDLE,
    VERIFYING
}
