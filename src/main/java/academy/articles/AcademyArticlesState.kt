/*
 * Holds the article rows (null until the first load) and the current page.
 */
package academy.articles

import app.once.UiState

data class AcademyArticlesState(
    val items: List<ArticleItem>?,
    val currentPage: Int
) : UiState
