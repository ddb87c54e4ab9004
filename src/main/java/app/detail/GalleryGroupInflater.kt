/*
 * Adapts ViewMyGalleryGroupBinding.inflate to a three-argument function value; invoke passes
 * inflater, parent and attachToParent through unchanged and returns the new binding.
 */
package app.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import dbl.play.databinding.ViewMyGalleryGroupBinding

/** View-binding method reference for [ViewMyGalleryGroupBinding.inflate]. */
internal object GalleryGroupInflater : (
    LayoutInflater, ViewGroup?, Boolean,
) -> ViewMyGalleryGroupBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ViewMyGalleryGroupBinding = ViewMyGalleryGroupBinding.inflate(inflater, parent, attachToParent)
}
