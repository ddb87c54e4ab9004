package app.ui

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds the views of an inflated layout. */
object ViewFinder {

    /** The view with [id] among the descendants of [root], or null. */
    @JvmStatic
    fun findView(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    @JvmName("findTypedView")
    fun <T : View> findView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
