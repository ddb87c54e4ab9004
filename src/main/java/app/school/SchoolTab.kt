package app.school

/**
 * The tabs of a school's page, in the order whose ordinal picks each tab's fragment; slug is the
 * name the server gives the tab, and title the text the tab shows.
 */
enum class SchoolTab(val slug: String, val title: String) {
    ROSTERS("rosters", "Rosters"),
    MATCHES("matches", "Matches"),
    ACHIEVEMENTS("achievements", "Achievements"),
    VOTES("votes", "Votes"),
    PROFILE("profile", "Profile"),
    NEWS("news", "News"),
    ALBUMS("albums", "Albums")
}
