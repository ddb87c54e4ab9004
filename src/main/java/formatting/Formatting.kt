package formatting

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** This HTML text as styled text; [size] holds HtmlCompat's flags, as 63 for the compact mode. */
fun String.takeInitials(size: Int): Spanned = HtmlCompat.fromHtml(this, size)
