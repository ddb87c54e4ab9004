/*
 * Helpers for a status placeholder's binding: hide it, show it, fill it with an icon and message,
 * or wire up its button. bindButton finds that button by searching the binding's root view, so it
 * does nothing unless the layout holds a Button.
 */
package app.events2

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewbinding.ViewBinding
import placeholder.bindIconAndText
import placeholder.hidden
import placeholder.visible

/** Shows the placeholder's button with [text]; a tap runs [action]. */
fun ViewBinding.bindButton(text: String?, action: () -> Unit) {
    // With no Button in the layout, the call returns here, leaving the text unchanged and no
    // listener set.
    val button = firstButton(root) ?: return
    button.text = text
    button.setOnClickListener { action() }
    button.visibility = View.VISIBLE
}

fun hideStatus(status: ViewBinding) = status.hidden()

fun showStatus(status: ViewBinding) = status.visible()

/** Fills the status placeholder with [iconRes] and [message]. */
fun showEmptyStatus(status: ViewBinding, iconRes: Int, message: String?) = status.bindIconAndText(iconRes, message)

/**
 * Depth-first search in child index order. The view itself counts if it is a Button, and the first
 * match wins.
 */
private fun firstButton(view: View): Button? {
    if (view is Button) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            firstButton(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}
