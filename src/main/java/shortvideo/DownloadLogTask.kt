package shortvideo

import app.shortvideo.ShortVideoViewModel
import dbl.play.model.shortvideo.ShortVideoDetailResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tells the server that [clip] is being downloaded, so that its download count goes up. */
class DownloadLogTask(
    private val clip: ShortVideoDetailResponse,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: ShortVideoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.db.fetchStatus(clip.id)
    }
}
