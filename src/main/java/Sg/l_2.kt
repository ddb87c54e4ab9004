package Sg

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view binding's child views; hands on to [ViewBindings]. */
object l_2 {
    /** The view with [id] among [view]'s descendants, or null. */
    @JvmStatic
    fun g(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
