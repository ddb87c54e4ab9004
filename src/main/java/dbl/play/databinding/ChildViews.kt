package dbl.play.databinding

import android.view.View
import android.view.ViewGroup

/**
 * The view with [id] inside [root], not [root] itself, which may carry the same id as a view it
 * holds; a missing one fails the binding with the id's name.
 */
internal fun <T : View> requiredChildView(root: View, id: Int): T {
    if (root is ViewGroup) {
        for (i in 0 until root.childCount) {
            root.getChildAt(i).findViewById<T>(id)?.let { return it }
        }
    }
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
