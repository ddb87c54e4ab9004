/*
 * Finds a view by id under the root via ViewBindings, else null.
 */
package app.viewbinding

import android.view.View
import androidx.viewbinding.ViewBindings

object ChildViewFinder {
    @JvmStatic
    fun find(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
