package text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** This HTML as styled text. */
fun String.toStyledText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** [text] without its first [count] characters, as in "app/academy" from "/app/academy". */
fun dropChars(count: Int, text: String): String = text.drop(count)
