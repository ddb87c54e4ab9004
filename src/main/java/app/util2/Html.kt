/*
 * Parses a string as HTML into styled text in the legacy mode.
 */
package app.util2

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.asHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
