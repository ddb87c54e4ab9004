/*
 * Immutable screen state pairing an optional article with a screen status, with value equality
 * over both so identical states compare equal.
 */
package app.web

import app.once.UiState
import app.play.academy.presentation.home.ViewBinders as ScreenStatus

class ArticleState(val article: Article?, val status: ScreenStatus) : UiState {
    /**
     * Returns a new state, keeping any field not passed.
     */
    fun copy(article: Article? = this.article, status: ScreenStatus = this.status) = ArticleState(article, status)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleState) return false

        if (article != other.article) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // A null article hashes as 0.
        var result = article?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "AcademyArticleState(article=$article, status=$status)"
    }
}
