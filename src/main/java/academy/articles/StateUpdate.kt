package academy.articles

import academy.gallery.GalleryItem
import academy.gallery.GalleryState

/**
 * Puts [items] in the gallery's state and keeps its page. The list is copied: the callers go on
 * changing theirs, and a state holding the same list would equal the last one and not be shown.
 */
class StateUpdate(private val items: List<GalleryItem>?) : (GalleryState) -> GalleryState {

    override fun invoke(state: GalleryState): GalleryState = state.copy(items = items?.toList())
}
