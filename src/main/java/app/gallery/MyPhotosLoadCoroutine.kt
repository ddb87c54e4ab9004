/*
 * Loads the photo history from the repository and turns the result into screen state through
 * setState. On success with seasons, each season's galleries and photos are mapped into the
 * screen's Season, Album and Photo models, saved as items with status LoadingState, and a view
 * event is logged. With no seasons, an Empty status is built from the title, message and meta
 * button, and an empty-explore event is logged. On error, status becomes LoadingState and any
 * message is sent as a Toast event.
 */
package app.gallery

import com.bumptech.glide.analytics
import dbl.play.core.domain.DataResult
import gallery.MyPhotoGalleryEmptyExploreEvent
import gallery.MyPhotoGalleryViewEvent

internal suspend fun EventRepository.myPhotosLoadCoroutine() {

    when (val result = repository.fetchHistory()) {

        is DataResult.Success -> {
            // A null payload returns without any setState, so the state stays as it was.
            val data = result.data ?: return

            val seasons = data.data

            // Only an empty season list switches to the Empty status. A non-empty list always
            // clears it.
            if (seasons.isEmpty()) {

                val meta = data.meta
                // Both meta and its button may be null. A missing text or link falls back to an
                // empty string, so a Button is always built.
                val btn = meta?.button

                val emptyState = app.gallery.Empty(
                    title = data.title,
                    message = data.message,
                    button = app.gallery.Button(
                        text = btn?.text ?: "",
                        link = btn?.link ?: ""
                    )
                )

                setState {
                    // Only status changes here, so items from an earlier load stay in state.
                    copy(status = emptyState)
                }

                analytics.logEvent("my_photo_gallery_empty_explore", MyPhotoGalleryEmptyExploreEvent.params)

            } else {
                // Order is kept at each level: two seasons with three galleries each give two
                // Season entries holding three Album entries each, and each album's photos are
                // collected into a new ArrayList.
                val mapped = seasons.map { season ->
                    app.gallery.Season(
                        title = season.title,
                        albums = season.galleries.map { album ->
                            app.gallery.Album(
                                title = album.title,
                                totalItems = album.count,
                                date = album.date,
                                moreButton = app.gallery.MoreButton(
                                    text = album.button.text,
                                    link = album.button.link
                                ),
                                items = album.items.mapTo(ArrayList()) { photo ->
                                    app.gallery.Photo(
                                        id = photo.id,
                                        thumbnail = photo.thumbnail
                                    )
                                }
                            )
                        }
                    )
                }

                setState {
                    // Items and status are replaced in one update, so any earlier items are
                    // overwritten.
                    copy(items = mapped, status = LoadingState)
                }

                analytics.logEvent("my_photo_gallery_view", MyPhotoGalleryViewEvent.params)
            }
        }

        is DataResult.Error -> {
            // On failure loading stops. The message is shown only as a one-off toast, and only when
            // it is non-null.
            setState { copy(status = LoadingState) }
            // This runs after the state update, so the toast follows the status change.
            result.message?.let { msg -> setEvent(Toast(msg)) }
        }
    }
}
