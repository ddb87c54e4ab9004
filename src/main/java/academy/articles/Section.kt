/*
 * Section heading row with a label and a loading status, placed before the page articles.
 */
package academy.articles

import app.play.academy.presentation.home.ViewBinders

data class Section(
    val label: String,
    val status: ViewBinders
) : ArticleItem()
