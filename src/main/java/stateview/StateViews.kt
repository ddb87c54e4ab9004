package stateview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.ui.binding3.MultiLayoutBinding

/*
 * A screen's state view: a scrollable placeholder with an icon ([MultiLayoutBinding.first]) and a
 * message ([MultiLayoutBinding.second]) that stands in for content that is missing or failed.
 */

/** Shows the state view. */
fun MultiLayoutBinding.showScrollView() {
    root.visibility = View.VISIBLE
}

/** Hides the state view once the content is shown. */
fun MultiLayoutBinding.hideScrollView() {
    root.visibility = View.GONE
}

/** Puts [message] in the state view, with [icon] above it when one is given. */
fun MultiLayoutBinding.showErrorState(@DrawableRes icon: Int? = null, message: String?) {
    if (icon != null) (first as ImageView).setImageResource(icon)
    (second as TextView).text = message
}
