package ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.util.showTitle

/** The status of a screen that sends one request at a time. */
sealed class ScreenStatus {
    object Idle : ScreenStatus()
    object Loading : ScreenStatus()
}

/** The view with [id] among the descendants of [root], or null. */
fun findChildView(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

/** Shows this empty-state layout. */
fun ViewBinding.showScrollView() {
    root.visibility = View.VISIBLE
}

fun ViewBinding.hideScrollView() {
    root.visibility = View.GONE
}

/** Puts [iconRes] in the layout's first image view and [text] in its first text view, its buttons aside. */
fun ViewBinding.bindIconAndText(iconRes: Int, text: CharSequence?) {
    (firstOf(root, ImageView::class.java) as ImageView?)?.setImageResource(iconRes)
    (firstOf(root, TextView::class.java) as TextView?)?.text = text
}

private fun firstOf(view: View, type: Class<out View>): View? {
    if (type.isInstance(view) && view !is Button) return view
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
            firstOf(view.getChildAt(index), type)?.let { return it }
        }
    }
    return null
}

/** Makes [toolbar] the action bar, with the up button when [showHomeAsUp] is set. */
fun FragmentActivity.configure(toolbar: Toolbar, showHomeAsUp: Boolean) {
    setupToolbar(this, toolbar, null, showHomeAsUp)
}

/** Makes [toolbar] the action bar over the screen's own background, without a title. */
fun FragmentActivity.initToolbarStyleNoBg(toolbar: Toolbar, showBack: Boolean) {
    toolbar.background = null
    setupToolbar(this, toolbar, null, showBack)
}

/** Makes [toolbar] the activity's action bar with [title], by the screens' one title rule (app.util.showTitle). */
fun setupToolbar(activity: FragmentActivity, toolbar: Toolbar, title: String?, isBackNavAllowed: Boolean) =
    activity.showTitle(toolbar, title, isBackNavAllowed)

/** Shows this message briefly. */
fun String.showToast(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}
