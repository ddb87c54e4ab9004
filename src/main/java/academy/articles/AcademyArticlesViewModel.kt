/*
 * Loads the academy article list into the screen state. Each load first puts a headline
 * placeholder at index 0 and a section placeholder at index 1. It then runs two coroutines side by
 * side: one fills in or drops the headline, and the other marks the section loaded and appends the
 * page-one articles after it. Each coroutine reads currentState when its result arrives, so it
 * sees whatever the other has already changed. For page one, an error removes the matching
 * placeholder instead of showing a message.
 */
package academy.articles

import app.repository2.SummaryRepository
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.util.formatDate
import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AcademyArticlesViewModel(
    val repository: SummaryRepository
) : MviViewModel<AcademyArticlesState, Toast>(
    AcademyArticlesState(
        items = null,
        currentPage = 1
    )
)  {
    /**
     * Tracks the page request so that a new load can cancel one still running from an earlier
     * load.
     */
    private var sectionJob: Job? = null

    init {
        loadArticles()
        val bundle = bundleOf("source" to "Academy Home")  // Pass "source" parameter
        c_2.analytics.logEvent("academy_news_list", bundle)
    }

    fun loadArticles() {
        // Resetting to placeholders discards the rows appended by any earlier load, so a refresh
        // starts again from two rows.
        setState {
            copy(
                items = listOf(
                    Headline(null, HeadlineStatus.Loading),
                    Section("Latest", HeadlineStatus.Loading)
                )
            )
        }

        viewModelScope.launch {
            when (val result = repository.fetchById(id = null)) {
                is DataResult.Error -> {
                    // Drops the headline placeholder at index 0; the section coroutine finds its
                    // row by type, so this shift does not affect it.
                    val updatedItems = currentState.items?.toMutableList()?.apply {
                        removeAt(0)
                    }
                    setState {
                        copy(items = updatedItems)
                    }
                }
                is DataResult.Success -> {
                    // Null data gives a loaded headline with null articles; a null createdAt gives
                    // a null date.
                    val mappedArticles = result.data?.map {
                        Article(
                            id = it.id,
                            title = it.title,
                            thumbnail = it.thumbnail,
                            date = it.createdAt?.formatDate(it.dateFormat, "dd MMMM yyyy")
                        )
                    }
                    val headline = Headline(mappedArticles, HeadlineStatus.Loaded)
                    val updatedItems = currentState.items?.toMutableList()?.apply {
                        set(0, headline)
                    }
                    setState {
                        copy(items = updatedItems)
                    }
                }
            }
        }

        val page = 1
        // Without this cancel, a slow response from a previous load could append its articles into
        // the freshly reset list.
        sectionJob?.cancel()
        sectionJob = viewModelScope.launch {
            when (val result = repository.fetchByIdAndPage(id = null, page = page)) {
                is DataResult.Error -> {
                    if (page == 1) {
                        val updatedItems = currentState.items?.toMutableList()?.apply {
                            val sectionIndex = indexOfFirst { it is Section }
                            removeAt(sectionIndex)
                        }
                        setState {
                            copy(items = updatedItems)
                        }
                    } else {
                        // For pages after the first, only the error message, if there is one, is
                        // sent as a Toast event.
                        result.message?.let { setEvent(Toast(it)) }
                    }
                }
                is DataResult.Success -> {
                    // A success with null data leaves the section in its Loading status.
                    result.data?.let { data ->
                        val mappedResult = data.map {
                            Article(
                                id = it.id,
                                title = it.title,
                                thumbnail = it.thumbnail,
                                date = it.createdAt?.formatDate(it.dateFormat, "dd MMMM yyyy")
                            )
                        }
                        val updatedItems = currentState.items?.toMutableList()?.apply {
                            if (page == 1) {
                                val sectionIndex = indexOfFirst { it is Section }
                                val section = this[sectionIndex] as Section
                                this[sectionIndex] = Section(section.label, HeadlineStatus.Loaded)
                            }
                            // Articles follow the section row: for two results, [Headline,
                            // Section] becomes [Headline, Section(Loaded), a1, a2].
                            addAll(mappedResult)
                        }

                        setState {
                            copy(items = updatedItems, currentPage = page)
                        }
                    }
                }
            }
        }
    }
}
