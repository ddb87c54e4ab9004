package app.util

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up a child of a binding's root by id; null when the layout has no such view.
 */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = findChildViewById(rootView, id)

    @JvmStatic
    fun findChildById(rootView: View, id: Int): View? = findChildViewById(rootView, id)
}
