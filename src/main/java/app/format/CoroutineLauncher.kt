package app.format

import android.text.Spanned
import androidx.core.text.HtmlCompat
import account.AccountHolder

/** Text helpers for prices, counts and HTML that the live stream and vote screens show. */
object CoroutineLauncher {

    @JvmStatic
    fun formatPrice(price: Number): String = CurrencyFormatter.format(price, CurrencyFormatter.defaultFormat())

    /** [flags] are HtmlCompat's FROM_HTML flags. */
    @JvmStatic
    fun fromHtml(html: String?, flags: Int): Spanned = HtmlCompat.fromHtml(html ?: "", flags)

    /** A short count, such as "1.2K". */
    @JvmStatic
    fun formatCount(count: Int?): String? = AccountHolder.formatCount(count)
}
