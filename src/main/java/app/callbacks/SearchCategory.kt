package app.callbacks

/** The kinds of search result, each shown on its own page; the name is the page's tab title. */
enum class SearchCategory {
    NEWS,
    PEOPLE,
    SCHOOLS,
    MATCHES,
    GALLERIES,
    VOTES,
}
