/*
 * Adapts FragmentMyGalleryContentBinding.bind to a (View) -> binding function, so this singleton
 * can be passed wherever that function type is expected.
 */
package app.detail

import android.view.View
import app.ui.binding3.FragmentMyGalleryContentBinding

/** View-binding method reference for [FragmentMyGalleryContentBinding.bind]. */
internal object GalleryContentBinder : (View) -> FragmentMyGalleryContentBinding {
    override fun invoke(view: View): FragmentMyGalleryContentBinding =
        FragmentMyGalleryContentBinding.bind(view)
}
