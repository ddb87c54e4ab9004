/*
 * Loads one feed page for the view model's school, marking the state Loading first and Normal once
 * the result arrives. Page 1 replaces the list and is logged as a view event, while later pages
 * append. Errors keep the list and emit a toast.
 */
package app.schoolnews

import androidx.core.os.bundleOf
import dbl.play.core.domain.DataResult

suspend fun SchoolNewsViewModel.loadSchoolNewsJob(currentPage: Int) {
    setState { copy(currentPage = currentPage, status = Loading) }
    when (val msg = repository.fetchFeed(schoolId, currentPage)) {
        is DataResult.Success -> {
            // A null payload becomes an empty list, which replaces the news on the first page.
            val list = msg.data ?: emptyList()
            setState { copy(news = if (currentPage == 1) list else news.orEmpty() + list, currentPage = currentPage, status = Normal) }
            if (currentPage == 1) {
                val bundle = bundleOf("school_id" to schoolId)
                com.bumptech.glide.c_2.a.logEvent("school_profile_news_view", bundle)
            }
        }
        is DataResult.Error -> {
            setState { copy(status = Normal) }
            msg.message?.let { setEvent(Toast2(it)) }
        }
    }
}
