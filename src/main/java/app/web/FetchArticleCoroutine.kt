/*
 * Fetches the summary for the view model's eventId, maps it to an Article and pushes it into
 * state, logging a view event on success and emitting a toast event on failure.
 */
package app.web

import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.core.domain.DataResult

suspend fun EventDetailViewModel.fetchArticle() {
    // Switches to EMPTY first, which the fragment renders as the spinner while the request runs.
    setState { ArticleState(article, ArticleStatus.EMPTY) }

    when (val dataResult = summaryRepository.fetchSummary(eventId)) {
        is DataResult.Success -> {
            val articleResponse = dataResult.data
            // A success with null data yields a null article.
            val article = articleResponse?.run { Article(id, contentId, title, url, urlParams) }
            setState { ArticleState(article, status) }

            article?.run {
                this@fetchArticle.title.microAnalytics("academy_news_view", contentId, title)
            }
        }

        is DataResult.Error -> {
            // On error the status returns to DEFAULT, which stops the spinner.
            setState { ArticleState(article, ArticleStatus.DEFAULT) }

            dataResult.message?.run {
                setEvent(Toast2(this))
            }
        }
    }
}

private fun String.microAnalytics(
    event: String,
    contentId: Long,
    contentTitle: String?
) {
    // Sends the event name with the content id, the content title and the receiver string as
    // source.
    c_2.a.logEvent(
        event,
        X1_2.d(
            "content_id" to contentId,
            "content_title" to contentTitle,
            "source" to this
        )
    )
}
