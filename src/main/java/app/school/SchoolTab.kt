package app.school

/**
 * The tabs of a school's page, in the order whose ordinal picks each tab's fragment; slug is the
 * name the server gives the tab.
 */
enum class SchoolTab(val slug: String) {
    ROSTERS("rosters"),
    MATCHES("matches"),
    ACHIEVEMENTS("achievements"),
    VOTES("votes"),
    PROFILE("profile"),
    NEWS("news"),
    ALBUMS("albums")
}
