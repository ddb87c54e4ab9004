/*
 * Sets a message on the first TextView found depth-first from a binding's root, searching children
 * in order.
 */
package app.ui.error

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Puts [message] in the error layout's first text view. */
fun ViewBinding.showMessage(message: CharSequence?) {
    // When the layout holds no TextView, nothing is set.
    firstText(root)?.text = message
}

private fun firstText(view: View): TextView? {
    if (view is TextView) return view
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
            firstText(view.getChildAt(index))?.let { return it }
        }
    }
    return null
}
