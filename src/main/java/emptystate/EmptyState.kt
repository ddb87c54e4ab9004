package emptystate

import androidx.viewbinding.ViewBinding
import ui.bindIconAndText as bindIcon
import ui.hideScrollView as hideLayout
import ui.showScrollView as showLayout

/** Shows this empty-state layout. */
fun ViewBinding.show() = showLayout()

/** Hides this empty-state layout. */
fun ViewBinding.hide() = hideLayout()

/** Puts [icon] and [text] in this empty-state layout. */
fun ViewBinding.bind(icon: Int, text: CharSequence?) = bindIcon(icon, text)

fun showScrollView(emptyState: ViewBinding) = emptyState.showLayout()

fun hideScrollView(emptyState: ViewBinding) = emptyState.hideLayout()

fun bindIconAndText(emptyState: ViewBinding, icon: Int, text: CharSequence?) = emptyState.bindIcon(icon, text)
