package app.web

import app.play.academy.presentation.home.ScreenStatus

/**
 * The article screen's status: DEFAULT once the article is shown, EMPTY while it is still being
 * fetched.
 */
enum class ArticleStatus : ScreenStatus {
    DEFAULT,
    EMPTY,
}
