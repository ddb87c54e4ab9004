package app.match.click

/** The tabs of a match's detail screen, in the order the pager builds their fragments. */
enum class MatchTabType {
    LIVESTREAM,
    PHOTOS,
    VIDEOS,
    SHORT_VIDEOS,
    NEWS,
    STATISTICS,
}
