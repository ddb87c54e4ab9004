/*
 * Headline row: a possibly null article list with a loading status.
 */
package academy.articles

import app.play.academy.presentation.home.ViewBinders

data class Headline(
    val articles: List<Article>?,
    val status: ViewBinders
) : ArticleItem()
