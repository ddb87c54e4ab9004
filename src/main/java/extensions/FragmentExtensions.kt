package extensions

import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.util.showTitle
import network.NetworkUtils

/** Makes [toolbar] the activity's action bar, whose title is its layout's (app.util.showTitle). */
fun FragmentActivity.setupAppBar(toolbar: Toolbar) = showTitle(toolbar, null, false)

/** Makes [toolbar] the activity's action bar, with [title] when one is given and the up button when [showBackButton]. */
fun FragmentActivity.setupToolbar(toolbar: Toolbar, title: String? = null, showBackButton: Boolean) =
    ui.setupToolbar(this, toolbar, title, showBackButton)

/** True when there is text that is not only blanks. */
fun CharSequence?.hasText(): Boolean = !isNullOrBlank()

/** The screen's width in pixels. */
fun Context.displayWidth(): Int = resources.displayMetrics.widthPixels

/** The server's text, whose HTML markup is shown styled. */
fun String.toDisplayText(): CharSequence = NetworkUtils.toDisplayText(this)
