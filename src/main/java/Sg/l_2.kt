package Sg

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view binding's child views; hands on to [ViewBindings]. */
object l_2 {
    /** The view with [id] among [view]'s descendants, or null. */
    @JvmStatic
    fun <T : View> g(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)
}
