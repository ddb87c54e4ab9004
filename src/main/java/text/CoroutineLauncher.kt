package text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Reads HTML into styled text. */
object CoroutineLauncher {

    /** [flags] are those of HtmlCompat; a null source gives empty text. */
    @JvmStatic
    fun fromHtml(source: String?, flags: Int): Spanned = HtmlCompat.fromHtml(source ?: "", flags)
}
