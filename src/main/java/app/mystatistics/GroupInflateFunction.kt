/*
 * Wraps ViewMyGalleryGroupBinding.inflate as a three-argument function object. It takes an
 * inflater, an optional parent and an attach flag, and returns the inflated group binding.
 */
package app.mystatistics

import android.view.LayoutInflater
import android.view.ViewGroup
import dbl.play.databinding.ViewMyGalleryGroupBinding

object GroupInflateFunction : Function3<LayoutInflater, ViewGroup?, Boolean, ViewMyGalleryGroupBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): ViewMyGalleryGroupBinding {
        return ViewMyGalleryGroupBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
