package app.ui

import android.view.View

/** Finds the views of an inflated layout; the fullest view finder, app.util.ViewFinder, does the work. */
object ViewFinder {

    /** The view with [id] among the descendants of [root], or null. */
    @JvmStatic
    fun findView(root: View, id: Int): View? = app.util.ViewFinder.findChildViewById(root, id)

    @JvmStatic
    @JvmName("findTypedView")
    fun <T : View> findView(root: View, id: Int): T? = app.util.ViewFinder.findChildView<T>(root, id)
}
