package academy.articles

import app.util.formatDate
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope

/**
 * Loads page [page] of the latest articles and adds them below the rows shown. A failed page
 * keeps the list and shows the message, if there is one, as a toast.
 */
class LoadMoreCoroutine(
    private val viewModel: AcademyArticlesViewModel,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.fetchByIdAndPage(id = null, page = page)) {
            is DataResult.Error -> result.message?.let { viewModel.setEvent(Toast(it)) }
            is DataResult.Success -> {
                val data = result.data ?: return
                val articles = data.map {
                    Article(
                        id = it.id,
                        title = it.title,
                        thumbnail = it.thumbnail,
                        date = it.createdAt?.formatDate(it.dateFormat, "dd MMMM yyyy")
                    )
                }
                val items = viewModel.currentState.items.orEmpty() + articles
                viewModel.setState { copy(items = items, currentPage = page) }
            }
        }
    }
}
