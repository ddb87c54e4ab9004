package app.gallery

import app.once.UiEvent

/** A one-off event of the photo gallery. */
sealed class GalleryEvent : UiEvent {
    data class ShowToast(val message: String) : GalleryEvent()
}
