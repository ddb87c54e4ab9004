package work

import android.content.Context
import util.NetworkUtils

/** Puts [text] on the clipboard. */
fun Context.copyToClipboard(text: String?) = NetworkUtils.copyToClipboard(this, text)
