package app.web

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The view model's first load: fetches the article that the screen shows. */
class LoadDetailsTask(
    private val viewModel: EventDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchArticle()
}
