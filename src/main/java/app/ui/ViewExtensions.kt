package app.ui

import android.view.View
import androidx.viewbinding.ViewBindings

/** True when the text holds at least one character; null counts as empty. */
val CharSequence?.isNotEmpty: Boolean
    get() = !isNullOrEmpty()

/** The view with [id] among the descendants of this view, or null. */
fun <T : View> View.findChildViewById(id: Int): T? = ViewBindings.findChildViewById(this, id)
