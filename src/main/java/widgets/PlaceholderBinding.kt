package widgets

import android.view.View
import androidx.viewbinding.ViewBinding

/** The included empty-state placeholder: an icon over a message, found inside [root]. */
class PlaceholderBinding(private val root: View) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View): PlaceholderBinding = PlaceholderBinding(view)
    }
}
