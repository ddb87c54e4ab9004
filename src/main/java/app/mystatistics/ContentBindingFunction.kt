/*
 * Wraps FragmentMyGalleryContentBinding.bind as a function object, so it can be handed to the
 * viewBinding delegate.
 */
package app.mystatistics

import android.view.View
import app.ui.binding3.FragmentMyGalleryContentBinding

object ContentBindingFunction : (View) -> FragmentMyGalleryContentBinding {
    override fun invoke(view: View): FragmentMyGalleryContentBinding {
        return FragmentMyGalleryContentBinding.bind(view)
    }
}
