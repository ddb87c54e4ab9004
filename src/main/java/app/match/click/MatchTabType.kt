package app.match.click

/** The tabs of a match's detail screen, in the order the pager builds their fragments. */
enum class MatchTabType {
    LIVESTREAM,
    NEWS,
    VIDEOS,
    SHORT_VIDEOS,
    PHOTOS,
    STATISTICS,
}
