package widgets

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Shows [iconRes] in the placeholder's icon and [text] in its message; each left out stays as it is. */
fun ViewBinding.bindIconAndText(iconRes: Int? = null, text: CharSequence? = null) {
    if (iconRes != null) (firstOf(root, ImageView::class.java) as ImageView?)?.setImageResource(iconRes)
    if (text != null) (firstOf(root, TextView::class.java) as TextView?)?.text = text
}

/** The view itself or its first descendant, depth first, of [type], its buttons aside. */
private fun firstOf(view: View, type: Class<out View>): View? {
    if (type.isInstance(view) && view !is Button) return view
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
            firstOf(view.getChildAt(index), type)?.let { return it }
        }
    }
    return null
}
