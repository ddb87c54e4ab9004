/*
 * Fetches clip totals from the repository and turns the result into view state. An empty response
 * becomes an EmptyState status. A non-empty one becomes Seasons of Albums of Clips, set through
 * StateReducer. An error returns to IdleStatus and emits a Toast. Each success path logs its own
 * analytics event, and LoadClipsCoroutine wraps the same load as a coroutine body.
 */
package app.detail

import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult
import gallery.MyClipGalleryEmptyExploreEvent
import gallery.MyClipGalleryViewEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun DetailViewModel.loadClips() {
    when (val result = repository.fetchTotals()) {
        is DataResult.Success -> {
            // A success with null data returns here without setting any state or logging, so the
            // current status stays as it was.
            val response = result.data ?: return
            if (response.data.isEmpty()) {
                val button = response.meta?.button
                // Only the status is replaced; withStatus keeps whatever items the state already
                // held.
                setState {
                    withStatus(
                        EmptyState(
                            response.title,
                            response.message,
                            ClipButton(button?.text.orEmpty(), button?.link.orEmpty())
                        )
                    )
                }
                c_2.analytics.logEvent("my_clip_gallery_empty_explore", MyClipGalleryEmptyExploreEvent.params)
            } else {
                val items = response.data.map { season ->
                    Season(
                        season.title,
                        season.galleries.map { album ->
                            Album(
                                album.title,
                                album.count,
                                album.date,
                                album.button.let { MoreButton(it.text, it.link) },
                                album.items.map { Clip(it.id, it.thumbnail) }
                            )
                        })
                }
                // StateReducer with kind 0 builds a fresh MyClipsState of these items with
                // IdleStatus, so any earlier EmptyState is dropped.
                setState(StateReducer(items, 0))
                c_2.analytics.logEvent("my_clip_gallery_view", MyClipGalleryViewEvent.params)
            }
        }
        is DataResult.Error -> {
            setState { withStatus(IdleStatus) }
            // A null message still resets the status to idle but emits no Toast.
            result.message?.let { setEvent(Toast(it)) }
        }
    }
}

/** The clips load as the body of a coroutine, for code that launches it without suspend functions. */
class LoadClipsCoroutine(private val viewModel: DetailViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.loadClips() }
        // Runs the body on the given continuation and returns either its result or the suspension
        // marker.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
