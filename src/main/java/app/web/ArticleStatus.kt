package app.web

/**
 * The article screen's status: DEFAULT once the article is shown, EMPTY while it is still being
 * fetched. The values are PlaceholderFragment's, which the view model and the home reducer set.
 */
typealias ArticleStatus = PlaceholderFragment
