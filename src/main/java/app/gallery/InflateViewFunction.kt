/*
 * Wraps ViewMyGalleryGroupBinding.inflate as a three-argument function value, passing the
 * inflater, parent and attach flag through unchanged, with one shared instance kept in the
 * companion for reuse.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import dbl.play.databinding.ViewMyGalleryGroupBinding

class InflateViewFunction : (LayoutInflater, ViewGroup?, Boolean) -> ViewMyGalleryGroupBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ViewMyGalleryGroupBinding {
        return ViewMyGalleryGroupBinding.inflate(p1, p2, p3)
    }

    companion object {
        val inflateFunction = InflateViewFunction()
    }
}
