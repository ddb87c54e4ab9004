package placeholder

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/*
 * The empty-state placeholder of a list screen: an icon over a message, in a scroll view that is
 * shown instead of the list when there is nothing to show.
 */

/** Shows [iconRes] and [text] in the placeholder's icon and message views. */
fun ViewBinding.bindIconAndText(iconRes: Int, text: String?) {
    firstOf(root, ImageView::class.java)?.setImageResource(iconRes)
    firstOf(root, TextView::class.java)?.text = text
}

fun ViewBinding.visible() {
    root.visibility = View.VISIBLE
}

fun ViewBinding.hidden() {
    root.visibility = View.GONE
}

fun ViewBinding.showScrollView() = visible()

fun ViewBinding.hideScrollView() = hidden()

/** The view itself or its first descendant, depth first, of the given type, its buttons aside. */
private fun <T : View> firstOf(view: View, type: Class<T>): T? {
    if (type.isInstance(view) && view !is Button) return type.cast(view)
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            firstOf(view.getChildAt(i), type)?.let { return it }
        }
    }
    return null
}
