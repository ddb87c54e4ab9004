package app.text

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat

/** Text and size helpers of the mixed content cards. */
object CoroutineLauncher {

    /** The text with its HTML tags applied. */
    @JvmStatic
    fun format(html: String): Spanned = app.format.CoroutineLauncher.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** A short count, such as "1.2K". */
    @JvmStatic
    fun formatCount(count: Int?): String? = app.format.CoroutineLauncher.formatCount(count)

    @JvmStatic
    fun formatPrice(price: Number): String = app.format.CoroutineLauncher.formatPrice(price)

    /** Once laid out, the view's height becomes its width divided by [ratio] (width to height). */
    @JvmStatic
    fun setAspectRatio(view: View, ratio: Float) = app.views.CoroutineLauncher.setAspectRatio(view, ratio)

    /** As [setAspectRatio]: 1.778 keeps a thumbnail at 16 to 9. */
    @JvmStatic
    fun setHeightRatio(view: View, ratio: Float) = app.views.CoroutineLauncher.setAspectRatio(view, ratio)
}
