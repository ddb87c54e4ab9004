/*
 * Wraps FragmentMyGalleryContentBinding.bind as a function value, and the shared bindFunction
 * instance is what MyGalleryContentFragment hands to viewBinding.
 */
package app.gallery

import android.view.View
import app.ui.binding3.FragmentMyGalleryContentBinding

class BindViewFunction : (View) -> FragmentMyGalleryContentBinding {
    override fun invoke(p1: View): FragmentMyGalleryContentBinding {
        return FragmentMyGalleryContentBinding.bind(p1)
    }

    companion object {
        val bindFunction = BindViewFunction()
    }
}
