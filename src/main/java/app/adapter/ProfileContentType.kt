package app.adapter

/**
 * The sections of a public profile that get a pager tab, with each tab's title.
 */
enum class ProfileContentType(val title: String) {
    GALLERY("Gallery"),
    VOTING("Voting"),
    MATCH("Match"),
    COMPETITION("Competition"),
    FEATS("Feats"),
}
