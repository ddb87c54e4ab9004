/*
 * A one-off UI event whose message MyGalleryContentFragment shows as a toast in renderEvent.
 */
package app.gallery

import app.once.UiEvent

data class Toast(
    val message: String
) : UiEvent
