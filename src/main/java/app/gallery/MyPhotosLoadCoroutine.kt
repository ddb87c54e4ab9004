package app.gallery

import com.bumptech.glide.analytics
import dbl.play.core.domain.DataResult
import gallery.MyPhotoGalleryEmptyExploreEvent
import gallery.MyPhotoGalleryViewEvent

internal suspend fun EventRepository.myPhotosLoadCoroutine() {

    when (val result = repository.fetchHistory()) {

        is DataResult.Success -> {
            // A null payload returns without any setState, so isLoading and the rest of the state
            // stay as they were.
            val data = result.data ?: return

            val seasons = data.data

            // Only an empty season list switches to the empty state. A non-empty list always
            // clears emptyState.
            if (seasons.isEmpty()) {

                val meta = data.meta
                val btn = meta?.button

                // A missing meta or button still builds a button, with both fields defaulted
                // rather than left null.
                val emptyState = app.gallery.EmptyState(
                    title = data.title,
                    message = data.message,
                    button = app.gallery.EmptyStateButton(
                        text = btn?.text ?: "",
                        link = btn?.link ?: ""
                    )
                )

                setState {
                    copy(
                        isLoading = false,
                        error = null,
                        seasons = emptyList(),
                        emptyState = emptyState
                    )
                }

                // The empty-explore event is logged only on the empty branch. The view event is
                // logged only when seasons exist.
                analytics.logEvent("my_photo_gallery_empty_explore", MyPhotoGalleryEmptyExploreEvent.bundle)

            } else {
                val mapped = seasons.map { season ->
                    app.gallery.Season(
                        title = season.title,
                        albums = season.galleries.map { album ->
                            app.gallery.Album(
                                title = album.title,
                                count = album.count,
                                date = album.date,
                                viewMoreLink = app.gallery.MoreButton(
                                    text = album.button.text,
                                    link = album.button.link
                                ),
                                photos = album.items.map { photo ->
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
                    copy(
                        isLoading = false,
                        error = null,
                        seasons = mapped,
                        emptyState = null
                    )
                }

                analytics.logEvent("my_photo_gallery_view", MyPhotoGalleryViewEvent.bundle)
            }
        }

        is DataResult.Error -> {
            // On failure, error stays null and loading stops. The message is shown only as a
            // one-off toast, and only when it is non-null.
            setState { copy(isLoading = false, error = null) }
            result.message?.let { msg -> setEvent { GalleryEvent.ShowToast(msg) } }
        }
    }
}
