package app.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater {
    /**
     * Inflates the layout with the inflater of the given view's context.
     */
    @JvmStatic
    fun inflate(contextView: View, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(contextView.context).inflate(layoutId, root, attachToRoot)
}
