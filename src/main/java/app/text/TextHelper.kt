package app.text

import android.text.Spanned
import android.widget.TextView
import coroutines.CoroutineLauncher
import util.NetworkUtils

/** Text helpers of the content cards. */
object TextHelper {

    /** The number with Indonesian grouping: 150000 gives "150.000". */
    @JvmStatic
    fun formatNumber(number: Number): String = CoroutineLauncher.formatNumber(number)

    @JvmStatic
    fun applyColor(view: TextView, color: Int) = CoroutineLauncher.applyColor(view, color)

    @JvmStatic
    fun fromHtml(html: String?): Spanned = NetworkUtils.fromHtml(html)
}
